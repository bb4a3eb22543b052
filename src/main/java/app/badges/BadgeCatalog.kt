/*
 * Holds the app's shared badge list in a singleton and builds the built-in badge set. loadBadges
 * empties the shared badges list, runs a sync step and then a collect step to completion on the
 * calling thread, can put a create-new entry at index 0, and returns whatever the shared list
 * holds afterwards. buildDefaultBadges creates 76 fixed badges with ids 1 to 76, passes them to an
 * insert task and returns the same list. Lookups of one badge, by id or by the name "Work", run on
 * the IO dispatcher and may yield null. The object also holds one BadgeRepository, built from the
 * app database's badge DAO when the object is first initialised.
 */
package app.badges

import com.privenex.notesApp.base.BaseApplication
import app.notes.ui2.TimelineRepository
import app.spans.BadgeModel
import app.sqlite.BadgeRepository
import com.privenex.notesApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Kotlin object, so its state exists once per process. It is initialised on first access, and that
 * evaluates the repository initialiser, so BaseApplication.instance must already be set before
 * anything here is touched.
 */
object BadgeCatalog {
    @JvmField
    var badges = ArrayList<BadgeModel>()
    /**
     * Exposed to Java the same way as badges. No method in this object assigns or fills it, and
     * buildDefaultBadges returns its list without storing it here.
     */
    @JvmField
    var defaultBadges = ArrayList<BadgeModel>()

    /**
     * Created once, during object initialisation, by wrapping the badgeDao() of the database that
     * TimelineRepository.getDatabase returns for the application instance. The badgeRepository
     * property returns this same instance.
     */
    @JvmField
    val repository: BadgeRepository =
        BadgeRepository(TimelineRepository.getDatabase(BaseApplication.instance).badgeDao())

    /** The badge loaders' name for [repository]. */
    val badgeRepository: BadgeRepository
        get() = repository

    /**
     * The result is not a value returned by the sync or collect calls. It is whatever
     * BadgeCatalog.badges holds after they finish, so those steps only reach the caller through
     * entries added to this field after it is reset.
     */
    @JvmStatic
    fun loadBadges(isAddNew: Boolean): ArrayList<BadgeModel> {
        // Reset before loading. Without it, entries from an earlier call would stay in the list,
        // and with isAddNew the create entry would appear once per call.
        badges = ArrayList()
        // runBlocking holds the calling thread until both suspend calls return, and the collect
        // step starts only after the sync completes. An exception from either propagates out of
        // loadBadges, and the create entry is then never added.
        runBlocking { BadgeSyncLoader().sync(); BadgeCollector().collect() }

        // With isAddNew true, the create entry goes to index 0 and every loaded badge shifts up
        // one place. For three loaded badges the result has four items, and the first loaded badge
        // moves to index 1. The create entry has a null small image and an empty name.
        if (isAddNew) {
            // Entry at the top of the list for creating a new badge
            badges.add(0, BadgeModel(-900, R.drawable.badge_create, null, "", 0))
        }
        // Returns the field itself, not a copy, so a caller's changes to the list are seen by
        // every other reader of BadgeCatalog.badges until the next load replaces it.
        return badges
    }

    /**
     * Builds a new list on each call, submits it through BadgeInsertTask and returns it. Ids run
     * from 1 to 76 in the order added, so each entry sits at index id minus 1. For example, "Gym"
     * with id 5 is at index 4.
     */
    @JvmStatic
    fun buildDefaultBadges(): ArrayList<BadgeModel> {
        val badgeModelArrayList = ArrayList<BadgeModel>()
        // Constructor arguments are id, large drawable, small drawable, name and a final int. The
        // first ten entries pass 0 for that int, and ids 11 onward pass 1.
        badgeModelArrayList.add(
            BadgeModel(
                1,
                R.drawable.badge_work,
                R.drawable.badge_work_small,
                "Work",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                2,
                R.drawable.badge_home,
                R.drawable.badge_home_small,
                "Home",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                3,
                R.drawable.badge_shopping,
                R.drawable.badge_shopping_small,
                "Shopping",
                0
            )
        )
        // Thoughts, like Health and Travel, passes the same drawable for both the large and the
        // small image argument.
        badgeModelArrayList.add(
            BadgeModel(
                4,
                R.drawable.badge_thoughts,
                R.drawable.badge_thoughts,
                "Thoughts",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                5,
                R.drawable.badge_gym,
                R.drawable.badge_gym_small,
                "Gym",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                6,
                R.drawable.badge_health,
                R.drawable.badge_health,
                "Health",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                7,
                R.drawable.badge_study,
                R.drawable.badge_study_small,
                "Study",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                8,
                R.drawable.badge_travel,
                R.drawable.badge_travel,
                "Travel",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                9,
                R.drawable.badge_birthday,
                R.drawable.badge_birthday_small,
                "Birthday",
                0
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                10,
                R.drawable.badge_call,
                R.drawable.badge_call_small,
                "Call",
                0
            )
        )
        // From this entry through id 76, every remaining entry passes 1 as the last argument.
        badgeModelArrayList.add(
            BadgeModel(
                11,
                R.drawable.badge_mail,
                R.drawable.badge_mail_small,
                "Mail",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                12,
                R.drawable.badge_store,
                R.drawable.badge_store_small,
                "Store",
                1
            )
        )
        // Several entries put more than one argument on a line, but the argument order is
        // unchanged: id, large drawable, small drawable, name, final int.
        badgeModelArrayList.add(
            BadgeModel(
                13, R.drawable.badge_fastfood,
                R.drawable.badge_fastfood_small, "Fast food", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                14,
                R.drawable.badge_commute,
                R.drawable.badge_commute_small,
                "Commute",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                15,
                R.drawable.badge_sports,
                R.drawable.badge_sports_small,
                "Sports",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                16,
                R.drawable.badge_localmall,
                R.drawable.badge_localmall_small,
                "Mall",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                17,
                R.drawable.badge_eco,
                R.drawable.badge_eco_small,
                "Environment",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                18, R.drawable.badge_backpack,
                R.drawable.badge_backpack_small, "Backpack", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                19, R.drawable.badge_analytics,
                R.drawable.badge_analytics_small, "Analytics", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                20,
                R.drawable.badge_cycling,
                R.drawable.badge_cycling_small,
                "Cycling",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                21,
                R.drawable.badge_snow,
                R.drawable.badge_snow_small,
                "Snow",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                22,
                R.drawable.badge_sunny,
                R.drawable.badge_sunny_small,
                "Sunny",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                23,
                R.drawable.badge_drive,
                R.drawable.badge_drive_small,
                "Drive",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                24,
                R.drawable.badge_kitchen,
                R.drawable.badge_kitchen_small,
                "Kitchen",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                25,
                R.drawable.badge_laundry,
                R.drawable.badge_laundry_small,
                "Laundry",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                26, R.drawable.badge_location,
                R.drawable.badge_location_small, "Location", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                27,
                R.drawable.badge_music,
                R.drawable.badge_music_small,
                "Music",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                28,
                R.drawable.badge_album,
                R.drawable.badge_album_small,
                "Album",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                29,
                R.drawable.badge_review,
                R.drawable.badge_review_small,
                "Review",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                30,
                R.drawable.badge_movies,
                R.drawable.badge_movie_small,
                "Movies",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                31, R.drawable.badge_library,
                R.drawable.badge_library_small, "Library", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                32, R.drawable.badge_favourite,
                R.drawable.badge_favourite_small, "Favourite", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                33,
                R.drawable.badge_pets,
                R.drawable.badge_pets_small,
                "Pets",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                34,
                R.drawable.badge_sick,
                R.drawable.badge_sick_small,
                "Sick",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                35,
                R.drawable.badge_school,
                R.drawable.badge_school_small,
                "School",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                36,
                R.drawable.badge_games,
                R.drawable.badge_games_small,
                "Games",
                1
            )
        )
        // The name is stored in lowercase exactly as written, unlike most of the other names.
        badgeModelArrayList.add(
            BadgeModel(
                37,
                R.drawable.badge_email,
                R.drawable.badge_email_small,
                "email",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                38,
                R.drawable.badge_text,
                R.drawable.badge_text_small,
                "Text",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                39, R.drawable.badge_phonelinkoff,
                R.drawable.badge_phonelinkoff_small, "Limit Screen", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                40,
                R.drawable.badge_receipt,
                R.drawable.badge_receipt_small,
                "List",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                41, R.drawable.badge_agriculture,
                R.drawable.badge_agriculture_small, "Farm", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                42,
                R.drawable.badge_cleaning,
                R.drawable.badge_cleaning_small,
                "Cleaning",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                43,
                R.drawable.badge_shipping,
                R.drawable.badge_shipping_small,
                "Shipping",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                44, R.drawable.badge_handyman,
                R.drawable.badge_handyman_small, "Handyman", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                45, R.drawable.badge_carpenter,
                R.drawable.badge_carpenter_small, "Carpenter", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                46,
                R.drawable.badge_plumbing,
                R.drawable.badge_plumbing_small,
                "Plumbing",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                47, R.drawable.badge_localhotel,
                R.drawable.badge_localhotel_small, "Sleep", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                48, R.drawable.badge_two_wheeler,
                R.drawable.badge_two_wheeler_small, "Two wheeler", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                49,
                R.drawable.badge_rowing,
                R.drawable.badge_rowing_small,
                "Rowing",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                50, R.drawable.badge_payments,
                R.drawable.badge_payments_small, "Wealth", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                51, R.drawable.badge_childcare,
                R.drawable.badge_childcare_small, "Child care", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                52, R.drawable.badge_breakfast,
                R.drawable.badge_breakfast_small, "Breakfast", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                53,
                R.drawable.badge_grass,
                R.drawable.badge_grass_small,
                "Nature",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                54,
                R.drawable.badge_flowers,
                R.drawable.badge_flowers_small,
                "Flowers",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                55, R.drawable.badge_architechture,
                R.drawable.badge_architechture_small, "Architecture", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                56,
                R.drawable.badge_campaign,
                R.drawable.badge_campaign_small,
                "Campaign",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                57,
                R.drawable.badge_casino,
                R.drawable.badge_casino_small,
                "Casino",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                58,
                R.drawable.badge_deck,
                R.drawable.badge_deck_small,
                "Relax",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                59,
                R.drawable.badge_beach,
                R.drawable.badge_beach_small,
                "Beach",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                60, R.drawable.badge_engineering,
                R.drawable.badge_engineering_small, "Engineering", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                61,
                R.drawable.badge_history,
                R.drawable.badge_history_small,
                "History",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                62, R.drawable.badge_selfimprovement,
                R.drawable.badge_selfimprovement_small, "Self Improvement", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                63, R.drawable.badge_cleanhands,
                R.drawable.badge_cleanhands_small, "Clean hands", 1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                64,
                R.drawable.badge_science,
                R.drawable.badge_science_small,
                "Science",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                65,
                R.drawable.badge_cricket,
                R.drawable.badge_cricket_small,
                "Cricket",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                66,
                R.drawable.badge_soccer,
                R.drawable.badge_soccer_small,
                "Soccer",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                67,
                R.drawable.badge_hockey,
                R.drawable.badge_hockey_small,
                "Hockey",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                68,
                R.drawable.badge_kabaddi,
                R.drawable.badge_kabaddi_small,
                "Kabaddi",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                69,
                R.drawable.badge_handball,
                R.drawable.badge_handball_small,
                "Hand ball",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                70,
                R.drawable.badge_volleyball,
                R.drawable.badge_volleyball_small,
                "Volley ball",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                71,
                R.drawable.badge_rugby,
                R.drawable.badge_rugby_small,
                "Rugby",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                72,
                R.drawable.badge_tennis,
                R.drawable.badge_tennis_small,
                "Tennis",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                73,
                R.drawable.badge_mma,
                R.drawable.badge_mma_small,
                "mma",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                74,
                R.drawable.badge_motors,
                R.drawable.badge_motors_small,
                "Motors",
                1
            )
        )
        badgeModelArrayList.add(
            BadgeModel(
                75,
                R.drawable.badge_golf,
                R.drawable.badge_golf_small,
                "Golf",
                1
            )
        )
        // Last entry. A further default would need id 77 to keep ids matching list position plus
        // one.
        badgeModelArrayList.add(
            BadgeModel(
                76,
                R.drawable.badge_adjust,
                R.drawable.badge_adjust_small,
                "Focus",
                1
            )
        )
        // Blocks the calling thread until the insert finishes. A failure there throws out of this
        // method before the list is returned. A second call builds all 76 entries again and
        // submits them again.
        runBlocking { BadgeInsertTask(badgeModelArrayList).insert() }
        // The same list instance that was handed to the insert task, so any changes the task makes
        // to it are visible to the caller.
        return badgeModelArrayList
    }

    /**
     * Switches to Dispatchers.IO for the lookup and resumes the caller on its own context with the
     * result, which may be null, as the type allows. Java callers must supply a Continuation
     * because the method suspends.
     */
    @JvmStatic
    suspend fun getBadgeById(badgeId: Int): BadgeModel? =
        withContext(Dispatchers.IO) { BadgeByIdLoader(badgeId).load() }

    /**
     * Looks the badge up by the name "Work", the name buildDefaultBadges gives to id 1. Renaming
     * that default entry would also require changing this string, or the lookup would be searching
     * for a name that no default badge has.
     */
    @JvmStatic
    suspend fun getWorkBadge(): BadgeModel? =
        withContext(Dispatchers.IO) { BadgeByNameLoader("Work").load() }
}
