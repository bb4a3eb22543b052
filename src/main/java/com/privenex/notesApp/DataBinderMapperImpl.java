/*
 * Builds Android data binding objects for this module's layouts: given a layout resource id and
 * its inflated root view, it checks the root's tag and constructs the generated binding class for
 * that layout. A static table turns each of 125 R.layout ids into a dense index from 1 to 125.
 * getDataBinder reads that index, rejects a root without a tag, then picks a switch by block of
 * 50, handing indices 101 to 125 to createBindingFromTagGroup. getLayoutId goes the other way,
 * from a root tag string back to the R.layout id, through a map built on first use, and
 * convertBrIdToString resolves variable ids. The index table, the switch cases and the tag map
 * must stay in step, or a layout gets null, 0 or an exception instead of its binding.
 */
package com.privenex.notesApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.util.SparseArray;

import app.databinding.DialogStrongFontBinding;
import app.databinding.LayoutBadgeAnimatorBinding;
import app.databinding.ActivityPremiumScreenV2Binding;
import app.databinding.ColorPickerBinding;
import app.databinding.CheckItemBinding;
import app.databinding.ViewsCardBinding;
import app.databinding.TaskDetailsBinding;
import app.databinding.BulletFontBinding;
import app.databinding.TaskItemBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NotesListBinding;
import app.databinding.NotesListBinding2;
import app.databinding.TimePickerBinding;
import app.databinding.PaywallBindingImpl;
import app.databinding.ImageNoteListBindingImpl;
import app.databinding.DialogRateBindingImpl;
import app.databinding.BadgesBindingImpl;
import app.databinding.EmptyTasksBindingImpl;
import app.databinding.NoteCardBinding;
import app.databinding.ItemTaskCardBindingImpl;
import app.databinding.TagBarBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.DialogAlarmBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.ColorPickerBindingImpl;
import app.databinding.ArchiveBindingImpl;
import app.databinding.BadgesBindingImpl2;
import app.databinding.CalendarTasksBindingImpl;
import app.databinding.CalendarDayBindingImpl;
import app.databinding.ActionTilesBindingImpl;
import app.databinding.TipDialogBindingImpl;
import app.databinding.HomeBindingImpl2;
import app.databinding.TextOptionsBinding;
import app.databinding.CameraProgressBinding;
import app.databinding.TodayBinding;
import app.databinding.CalendarCardBinding;
import app.databinding.WeekBinding;
import app.databinding.NoteCardBinding2;
import app.databinding.ColorPickerBinding2;
import app.databinding.NoteEditBinding;
import app.databinding.SnackBarBinding;
import app.databinding.FormatOptionsBinding;
import app.databinding.TodayTasksBinding;
import app.databinding.TasksListBinding;
import app.databinding.CalendarCountBinding;
import app.databinding.BadgeCardBinding;
import app.databinding.NoteCardBinding3;
import app.databinding.SortOptionsBinding;
import app.databinding.FeedbackBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.NotesListBinding3;
import app.databinding.TodoBinding;
import app.databinding.CircleLayoutBinding;
import app.databinding.SettingsBinding2;
import app.databinding.NoteEditorBinding2;
import app.databinding.BadgeImageBinding;
import app.databinding.TaskRowBinding;
import app.databinding.NoteCardBinding4;
import app.databinding.PasswordPadBinding;
import app.databinding.PolicyDialogBinding;
import app.databinding.MainScreenBinding;
import app.databinding.WeekTimetableBinding;
import app.databinding.DayHeaderBinding;
import app.databinding.FilterBadgeBinding;
import app.databinding.PremiumBadgeBinding;
import app.databinding.TaskItemBinding3;
import app.databinding.CheckTaskBinding;
import app.databinding.MainActivityBinding;
import app.databinding.BadgesListBinding;
import app.databinding.MonthListBinding;
import app.databinding.GreetingCardBinding;
import app.databinding.TaskViewBinding;
import app.databinding.InfoTextBinding;
import app.databinding.BackupBinding;
import app.databinding.ColorsListBinding;
import app.databinding.CalendarTaskBinding;
import app.databinding.TaskItemBinding4;
import app.databinding.NoteEditActivityBinding;
import app.databinding.TasksFragmentBinding;
import app.databinding.NoteEditorBinding3;
import app.databinding.SimpleContainerBinding;
import app.databinding.PremiumPagerBinding;
import app.databinding.TaskEditBinding;
import app.databinding.ProgressMessageBinding;
import app.databinding.NoteCardGuidelineBinding;
import app.databinding.TaskBadgeBinding;
import app.databinding.CalendarIntroBinding;
import app.databinding.TimePickerBinding2;
import app.databinding.LinearLayoutBinding;
import app.databinding.NoteEditorBinding4;
import app.databinding.ProgressBinding;
import app.databinding.ToolTipHostBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ColorCardBinding;
import app.databinding.TaskItemContentBinding;
import app.databinding.ProgressParentBinding;
import app.databinding.TasksBinding;
import app.databinding.NoteOptionsBinding;
import app.databinding.NotesListBinding4;
import app.databinding.IconBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.NoteImageBinding;
import app.databinding.ColorPickerItemBinding;
import app.databinding.TimeItemBinding;
import app.databinding.OnboardingBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.CardWallItemBinding;
import app.databinding.SelectedColorBinding;
import app.databinding.BadgeListBinding;
import app.databinding.ReminderItemBindingImpl;
import app.databinding.CalendarHeaderBindingImpl;
import app.databinding.ColorSwatchBindingImpl;
import app.databinding.TaskDetailBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.PremiumBindingImpl;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.ThemeItemBindingImpl;
import app.databinding.SettingsBinding3;
import app.databinding.NoteItemBinding2;
import app.databinding.CalendarBinding;
import app.databinding.DayCardBinding;
import app.databinding.TaskDetailBinding;
import app.databinding.ToolbarBinding;
import app.databinding.PlanBinding;

/**
 * Holds no instance state: every answer comes from the static tables, so any number of instances
 * give the same results. Each lookup method returns null or 0 for an id or tag it doesn't know
 * rather than throwing. Exceptions are raised only for a layout that is in the table but whose
 * root view carries a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout resource id to this class's own index, 1 through 125. SparseIntArray.get
     * returns 0 for a key that was never put, so 0 doubles as "not a layout of this module", which
     * is why the indices start at 1 rather than 0. Both getDataBinder overloads read this table,
     * and nothing in this class writes to it after the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The initial capacity equals the 125 entries put below, so the backing arrays are sized
        // for the whole table up front.
        SparseIntArray sparseIntArray = new SparseIntArray(125);
        // The field is assigned before the first put, and the later puts go through the field;
        // both names refer to the same array, so all 125 entries end up in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // Indices follow the layout names in ascending order, with no gaps. The switches in
        // getDataBinder and createBindingFromTagGroup branch on this index, not on the resource
        // id, so renumbering an entry here means renumbering its case there too.
        sparseIntArray.put(R.layout.activity_archive, 1);
        // A put on an existing key replaces its value. Each R.layout id appears once in this
        // block, so no entry overwrites another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badges, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_badge, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_password, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_editor, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pager_calendar, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalization, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_offer_screen, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_screen, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_screen_v2, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_screen_v3, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycled, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeating_tasks, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_tip, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_icon_view, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badges_view, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_options, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_type_chooser_layout, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_notes_images, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_chooser_layout, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loader, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snack_view, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation_policy, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_badge, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_repeating, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_options, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_strong_font, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_input, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_todo, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_options_layout, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_options_layout_new, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archived_notes, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_editor_fragment, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_editor_new, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem1, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem3, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem4, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_app_small, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todo, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greetingcard, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ills_no_archived_notes, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ills_no_recycled, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_note, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_option_text_color, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_feedback_card, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge_animator, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge_animator_final, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge_chooser, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_badges, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_cell, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_cell_pager, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_title, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_selector, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_note_color_chooser, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_card, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_background, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_note, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tasks_calendar, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tasks_calendar_pager, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_slot_details, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_todo_placeholder, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upcoming_tasks, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_week_item, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item__standard_card_notes, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_badge, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_badge_icon, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_badge_main, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar_tasks, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_notes, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_color, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_color_note_background, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_color_v2, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_font_info, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notes, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_repeating_item, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_standard_notes, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_todo, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_editor, 100);
        // From index 101 on, (i2 - 1) / 50 is 2, and these layouts are matched in
        // createBindingFromTagGroup rather than inline in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_notes_big, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_notes_small, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_week, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tasks_calendar, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_time, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_timeline, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_today_tasks, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_todo, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upcoming_task, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_notes_layout, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_background_color_chooser_layout, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_sort_popup, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_image, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_note_item, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_task_item, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_info_dialog, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_dialog, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_card, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segmented_progress_bar, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_tip_notes, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_big, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_note_edit, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_note_edit_2, 124);
        // Index 125 is the highest. Another layout would get 126, which still falls in block 2 (up
        // to 150) and so needs a case in createBindingFromTagGroup. An index of 151 gives a block
        // value of 3, which getDataBinder has no branch for, so it returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_card, 125);
    }

    /**
     * Builds the binding for indices 101 to 125, the third block of getDataBinder. Here i is the
     * internal index from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, and obj is the root
     * view's tag. Each case accepts one exact tag string and constructs its binding from the view,
     * and a mismatch throws. Any index without a case, such as 1 to 100 when called directly,
     * returns null.
     */
    public static ViewDataBinding createBindingFromTagGroup(View view, int i, Object obj) {
        switch (i) {
            case 101:
                // The string literal is the receiver of equals, so a null or non-String tag can't
                // throw here; it just fails the match. A direct caller passing null therefore gets
                // the IllegalArgumentException below, with "Received: null" in its message.
                if ("layout/list_item_task_notes_big_0".equals(obj)) {
                    // The new binding is given only the root view; the DataBindingComponent passed
                    // to getDataBinder is not forwarded to any constructor in this class.
                    return new TaskViewBinding(view);
                }
                // The message names the layout and carries the received tag. An
                // index that is mapped but has a different tag is an error here, not a null
                // result.
                throw new IllegalArgumentException("The tag for list_item_task_notes_big is invalid. Received: " + obj);
            // Worked trace: R.layout.list_item_task_notes_small maps to 102 in the static table.
            // getDataBinder computes (102 - 1) / 50 = 2 and passes 102 here with the root's tag,
            // and only "layout/list_item_task_notes_small_0" yields the binding.
            case 102:
                if ("layout/list_item_task_notes_small_0".equals(obj)) {
                    return new TaskItemBinding4(view);
                }
                throw new IllegalArgumentException("The tag for list_item_task_notes_small is invalid. Received: " + obj);
            case 103:
                if ("layout/list_item_task_week_0".equals(obj)) {
                    return new TaskBadgeBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_task_week is invalid. Received: " + obj);
            case 104:
                if ("layout/list_item_tasks_calendar_0".equals(obj)) {
                    return new TaskItemContentBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_tasks_calendar is invalid. Received: " + obj);
            case 105:
                if ("layout/list_item_time_0".equals(obj)) {
                    return new TimeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_time is invalid. Received: " + obj);
            case 106:
                if ("layout/list_item_timeline_0".equals(obj)) {
                    return new TaskDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_timeline is invalid. Received: " + obj);
            case 107:
                if ("layout/list_item_today_tasks_0".equals(obj)) {
                    return new TaskDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_today_tasks is invalid. Received: " + obj);
            case 108:
                if ("layout/list_item_todo_0".equals(obj)) {
                    return new TaskItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_todo is invalid. Received: " + obj);
            case 109:
                if ("layout/list_item_upcoming_task_0".equals(obj)) {
                    return new ItemTaskCardBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_upcoming_task is invalid. Received: " + obj);
            case 110:
                if ("layout/no_notes_layout_0".equals(obj)) {
                    return new ActionTilesBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for no_notes_layout is invalid. Received: " + obj);
            case 111:
                if ("layout/note_background_color_chooser_layout_0".equals(obj)) {
                    return new ColorPickerBinding2(view);
                }
                throw new IllegalArgumentException("The tag for note_background_color_chooser_layout is invalid. Received: " + obj);
            case 112:
                if ("layout/note_sort_popup_0".equals(obj)) {
                    return new SortOptionsBinding(view);
                }
                throw new IllegalArgumentException("The tag for note_sort_popup is invalid. Received: " + obj);
            case 113:
                if ("layout/onboarding_image_0".equals(obj)) {
                    return new CircleLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for onboarding_image is invalid. Received: " + obj);
            case 114:
                if ("layout/onboarding_note_item_0".equals(obj)) {
                    return new NoteCardBinding4(view);
                }
                throw new IllegalArgumentException("The tag for onboarding_note_item is invalid. Received: " + obj);
            case 115:
                if ("layout/onboarding_task_item_0".equals(obj)) {
                    return new CheckTaskBinding(view);
                }
                throw new IllegalArgumentException("The tag for onboarding_task_item is invalid. Received: " + obj);
            case 116:
                if ("layout/option_info_dialog_0".equals(obj)) {
                    return new InfoTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for option_info_dialog is invalid. Received: " + obj);
            case 117:
                if ("layout/premium_dialog_0".equals(obj)) {
                    return new PremiumPagerBinding(view);
                }
                throw new IllegalArgumentException("The tag for premium_dialog is invalid. Received: " + obj);
            case 118:
                if ("layout/segment_card_0".equals(obj)) {
                    return new ProgressBinding(view);
                }
                throw new IllegalArgumentException("The tag for segment_card is invalid. Received: " + obj);
            case 119:
                if ("layout/segmented_progress_bar_0".equals(obj)) {
                    return new ProgressParentBinding(view);
                }
                throw new IllegalArgumentException("The tag for segmented_progress_bar is invalid. Received: " + obj);
            case 120:
                if ("layout/tool_tip_notes_0".equals(obj)) {
                    return new OnboardingBinding(view);
                }
                throw new IllegalArgumentException("The tag for tool_tip_notes is invalid. Received: " + obj);
            // The tag is compared with equals, not as a prefix. A root tagged for toolbar_big,
            // toolbar_note_edit or toolbar_note_edit_2 never matches this case; each of those is
            // reached only through its own index and its own exact string.
            case 121:
                if ("layout/toolbar_0".equals(obj)) {
                    return new ToolbarBinding(view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + obj);
            case 122:
                if ("layout/toolbar_big_0".equals(obj)) {
                    return new ToolbarBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for toolbar_big is invalid. Received: " + obj);
            case 123:
                if ("layout/toolbar_note_edit_0".equals(obj)) {
                    return new TagBarBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for toolbar_note_edit is invalid. Received: " + obj);
            // The layout name itself ends in _2, so its full tag ends in "_2_0". The accepted tag
            // is always "layout/" plus the layout name plus "_0", whatever the name ends with.
            case 124:
                if ("layout/toolbar_note_edit_2_0".equals(obj)) {
                    return new NoteItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for toolbar_note_edit_2 is invalid. Received: " + obj);
            // This is the last case; the switch stops at 125 because INTERNAL_LAYOUT_ID_LOOKUP
            // assigns no higher index.
            case 125:
                if ("layout/tooltip_card_0".equals(obj)) {
                    return new TipDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for tooltip_card is invalid. Received: " + obj);
            // An index with no case returns null without obj being examined, so a wrong tag on
            // such an index raises nothing.
            default:
                return null;
        }
    }

    /**
     * Each call builds a new one-element list holding a new instance of the base adapters mapper
     * from androidx.databinding.library; nothing is cached between calls. That mapper is how
     * layouts outside this table can still be resolved by the data binding runtime.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The name must be fully qualified because this file already declares a class with the
        // simple name DataBinderMapperImpl, so an import of the other one would clash.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns a layout resource id and its inflated root view into the generated binding. It maps i
     * to the internal index, returns null if the layout isn't in the table, requires a non-null
     * tag on the root, chooses the block of 50, then matches the tag in that block's switch. A
     * known layout with the right tag gets a new binding. With a null tag it throws
     * RuntimeException, and with any other tag IllegalArgumentException, so code catching only
     * IllegalArgumentException misses the missing-tag case.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an id not put in the static block, and the next test
        // treats 0 as unknown.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // Layout ids from other modules, or any value not in the table, skip the tag check
        // entirely and fall through to the return null at the end of the method.
        if (i2 > 0) {
            // Only the root view's tag is read here; child views are not inspected by this method.
            Object tag = view.getTag();
            // The null check runs before block selection, so every switch below works with a
            // non-null tag. A missing tag surfaces as this RuntimeException with its own message
            // rather than as the per-layout IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are dispatched in groups of 50
            int i3 = (i2 - 1) / 50;
            // Worked numbers: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives
            // 50 / 50 = 1, and index 100 gives 99 / 50 = 1. Indices 101 to 125 give 100 / 50
            // through 124 / 50, all 2. Subtracting 1 first keeps 50 and 100 at the end of their
            // blocks instead of starting the next one.
            if (i3 == 0) {
                // Cases 1 to 50 are all present, so for any index in this block the switch either
                // returns a binding or throws. The fall-through to the final return null is not
                // reached from this block for any index the table produces.
                switch (i2) {
                    case 1:
                        // This is the same string that InnerLayoutIdLookup maps back to
                        // R.layout.activity_archive. The two copies must stay identical for
                        // getLayoutId and this switch to agree about the layout.
                        if ("layout/activity_archive_0".equals(tag)) {
                            return new NotesListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
                    // Every case returns a new object on each call, and nothing here caches
                    // bindings per view. Calling getDataBinder twice on one root builds two
                    // separate bindings.
                    case 2:
                        if ("layout/activity_badges_0".equals(tag)) {
                            return new HomeBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_calendar_0".equals(tag)) {
                            return new HomeBindingImpl2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_create_badge_0".equals(tag)) {
                            return new NoteEditBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_badge is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_feedback_0".equals(tag)) {
                            return new FeedbackBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_input_password_0".equals(tag)) {
                            return new PasswordPadBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainActivityBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 8:
                        if ("layout/activity_note_editor_0".equals(tag)) {
                            return new NoteEditActivityBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_note_editor is invalid. Received: " + tag);
                    case 9:
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new CalendarIntroBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    case 10:
                        if ("layout/activity_pager_calendar_0".equals(tag)) {
                            return new TasksBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pager_calendar is invalid. Received: " + tag);
                    case 11:
                        if ("layout/activity_personalization_0".equals(tag)) {
                            return new SettingsActivityBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_personalization is invalid. Received: " + tag);
                    case 12:
                        if ("layout/activity_premium_offer_screen_0".equals(tag)) {
                            return new PremiumBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_premium_offer_screen is invalid. Received: " + tag);
                    case 13:
                        if ("layout/activity_premium_screen_0".equals(tag)) {
                            return new PlanBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_premium_screen is invalid. Received: " + tag);
                    case 14:
                        if ("layout/activity_premium_screen_v2_0".equals(tag)) {
                            return new ActivityPremiumScreenV2Binding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_premium_screen_v2 is invalid. Received: " + tag);
                    case 15:
                        if ("layout/activity_premium_screen_v3_0".equals(tag)) {
                            return new PaywallBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_premium_screen_v3 is invalid. Received: " + tag);
                    case 16:
                        if ("layout/activity_privacy_0".equals(tag)) {
                            return new WebViewBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                    case 17:
                        if ("layout/activity_recycled_0".equals(tag)) {
                            return new NotesListBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_recycled is invalid. Received: " + tag);
                    case 18:
                        if ("layout/activity_repeating_tasks_0".equals(tag)) {
                            return new TasksListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_repeating_tasks is invalid. Received: " + tag);
                    case 19:
                        if ("layout/activity_settings_0".equals(tag)) {
                            return new SettingsBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                    case 20:
                        if ("layout/activity_splash_screen_0".equals(tag)) {
                            return new DayHeaderBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                    case 21:
                        if ("layout/activity_storage_0".equals(tag)) {
                            return new BackupBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_storage is invalid. Received: " + tag);
                    case 22:
                        if ("layout/activity_task_details_0".equals(tag)) {
                            return new TaskEditBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
                    case 23:
                        if ("layout/activity_tool_tip_0".equals(tag)) {
                            return new ToolTipHostBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_tool_tip is invalid. Received: " + tag);
                    // What selects the constructed class is only the index and the exact tag
                    // string; the binding class's name plays no part in the lookup, so changing it
                    // touches only the constructor call in its case.
                    case 24:
                        if ("layout/badge_icon_view_0".equals(tag)) {
                            return new RecyclerLayoutBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for badge_icon_view is invalid. Received: " + tag);
                    case 25:
                        if ("layout/badges_view_0".equals(tag)) {
                            return new BadgeListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for badges_view is invalid. Received: " + tag);
                    case 26:
                        if ("layout/bar_options_0".equals(tag)) {
                            return new SettingsBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for bar_options is invalid. Received: " + tag);
                    case 27:
                        if ("layout/bullet_type_chooser_layout_0".equals(tag)) {
                            return new ColorPickerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for bullet_type_chooser_layout is invalid. Received: " + tag);
                    case 28:
                        if ("layout/card_notes_images_0".equals(tag)) {
                            return new ImageNoteListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for card_notes_images is invalid. Received: " + tag);
                    case 29:
                        if ("layout/color_chooser_layout_0".equals(tag)) {
                            return new ColorPickerBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for color_chooser_layout is invalid. Received: " + tag);
                    case 30:
                        if ("layout/custom_loader_0".equals(tag)) {
                            return new CameraProgressBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for custom_loader is invalid. Received: " + tag);
                    case 31:
                        if ("layout/custom_snack_view_0".equals(tag)) {
                            return new SnackBarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for custom_snack_view is invalid. Received: " + tag);
                    case 32:
                        if ("layout/dialog_alert_0".equals(tag)) {
                            return new AlertDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
                    case 33:
                        if ("layout/dialog_cancellation_policy_0".equals(tag)) {
                            return new PolicyDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_cancellation_policy is invalid. Received: " + tag);
                    case 34:
                        if ("layout/dialog_choose_badge_0".equals(tag)) {
                            return new BadgesListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_choose_badge is invalid. Received: " + tag);
                    case 35:
                        if ("layout/dialog_choose_repeating_0".equals(tag)) {
                            return new TasksFragmentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_choose_repeating is invalid. Received: " + tag);
                    case 36:
                        if ("layout/dialog_date_picker_0".equals(tag)) {
                            return new TimePickerBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
                    case 37:
                        if ("layout/dialog_more_options_0".equals(tag)) {
                            return new NoteOptionsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_more_options is invalid. Received: " + tag);
                    case 38:
                        if ("layout/dialog_no_internet_0".equals(tag)) {
                            return new CardWallItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
                    case 39:
                        if ("layout/dialog_permission_0".equals(tag)) {
                            return new CategoryCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                    case 40:
                        if ("layout/dialog_strong_font_0".equals(tag)) {
                            return new DialogStrongFontBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_strong_font is invalid. Received: " + tag);
                    case 41:
                        if ("layout/dialog_time_input_0".equals(tag)) {
                            return new TimePickerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_time_input is invalid. Received: " + tag);
                    case 42:
                        if ("layout/dialog_time_todo_0".equals(tag)) {
                            return new DialogAlarmBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_time_todo is invalid. Received: " + tag);
                    case 43:
                        if ("layout/edit_options_layout_0".equals(tag)) {
                            return new TextOptionsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for edit_options_layout is invalid. Received: " + tag);
                    case 44:
                        if ("layout/edit_options_layout_new_0".equals(tag)) {
                            return new FormatOptionsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for edit_options_layout_new is invalid. Received: " + tag);
                    case 45:
                        if ("layout/fragment_archived_notes_0".equals(tag)) {
                            return new NotesListBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_archived_notes is invalid. Received: " + tag);
                    case 46:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new MainScreenBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    case 47:
                        if ("layout/fragment_month_0".equals(tag)) {
                            return new MonthListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
                    case 48:
                        if ("layout/fragment_note_editor_fragment_0".equals(tag)) {
                            return new NoteEditorBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_note_editor_fragment is invalid. Received: " + tag);
                    case 49:
                        if ("layout/fragment_note_editor_new_0".equals(tag)) {
                            return new NoteEditorBinding4(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_note_editor_new is invalid. Received: " + tag);
                    // Index 50 is the last case in this block; fragment_notes is matched here
                    // because (50 - 1) / 50 is 0.
                    case 50:
                        if ("layout/fragment_notes_0".equals(tag)) {
                            return new NotesListBinding4(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
                }
            } else if (i3 == 1) {
                // Second block, indices 51 to 100. As in the first block, every index in the range
                // has a case, so a mapped index here returns a binding or throws.
                switch (i2) {
                    // Example: for R.layout.fragment_password the table gives 51, (51 - 1) / 50 is
                    // 1, and this case checks for "layout/fragment_password_0".
                    case 51:
                        if ("layout/fragment_password_0".equals(tag)) {
                            return new FrameLayoutBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
                    case 52:
                        if ("layout/fragment_prem1_0".equals(tag)) {
                            return new ReminderItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_prem1 is invalid. Received: " + tag);
                    case 53:
                        if ("layout/fragment_prem3_0".equals(tag)) {
                            return new NoteItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_prem3 is invalid. Received: " + tag);
                    case 54:
                        if ("layout/fragment_prem4_0".equals(tag)) {
                            return new CheckItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_prem4 is invalid. Received: " + tag);
                    case 55:
                        if ("layout/fragment_rate_app_small_0".equals(tag)) {
                            return new DialogRateBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_rate_app_small is invalid. Received: " + tag);
                    case 56:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new ArchiveBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                    case 57:
                        if ("layout/fragment_timeline_0".equals(tag)) {
                            return new TodayBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
                    case 58:
                        if ("layout/fragment_today_0".equals(tag)) {
                            return new TodayTasksBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
                    case 59:
                        if ("layout/fragment_todo_0".equals(tag)) {
                            return new TodoBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
                    case 60:
                        if ("layout/fragment_week_0".equals(tag)) {
                            return new WeekTimetableBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
                    case 61:
                        if ("layout/greetingcard_0".equals(tag)) {
                            return new GreetingCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for greetingcard is invalid. Received: " + tag);
                    case 62:
                        if ("layout/ills_no_archived_notes_0".equals(tag)) {
                            return new SimpleContainerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for ills_no_archived_notes is invalid. Received: " + tag);
                    case 63:
                        if ("layout/ills_no_recycled_0".equals(tag)) {
                            return new LinearLayoutBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for ills_no_recycled is invalid. Received: " + tag);
                    case 64:
                        if ("layout/image_note_0".equals(tag)) {
                            return new IconBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for image_note is invalid. Received: " + tag);
                    case 65:
                        if ("layout/lay_option_text_color_0".equals(tag)) {
                            return new SelectedColorBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for lay_option_text_color is invalid. Received: " + tag);
                    case 66:
                        if ("layout/layout_action_feedback_card_0".equals(tag)) {
                            return new ThemeItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_action_feedback_card is invalid. Received: " + tag);
                    case 67:
                        if ("layout/layout_badge_animator_0".equals(tag)) {
                            return new LayoutBadgeAnimatorBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_badge_animator is invalid. Received: " + tag);
                    case 68:
                        if ("layout/layout_badge_animator_final_0".equals(tag)) {
                            return new ViewsCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_badge_animator_final is invalid. Received: " + tag);
                    case 69:
                        if ("layout/layout_badge_chooser_0".equals(tag)) {
                            return new BadgesBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_badge_chooser is invalid. Received: " + tag);
                    case 70:
                        if ("layout/layout_calendar_badges_0".equals(tag)) {
                            return new BadgesBindingImpl2(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_calendar_badges is invalid. Received: " + tag);
                    case 71:
                        if ("layout/layout_calendar_cell_0".equals(tag)) {
                            return new CalendarCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_calendar_cell is invalid. Received: " + tag);
                    case 72:
                        if ("layout/layout_calendar_cell_pager_0".equals(tag)) {
                            return new CalendarCountBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_calendar_cell_pager is invalid. Received: " + tag);
                    case 73:
                        if ("layout/layout_edit_title_0".equals(tag)) {
                            return new NoteEditorBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_edit_title is invalid. Received: " + tag);
                    case 74:
                        if ("layout/layout_filter_selector_0".equals(tag)) {
                            return new FilterBadgeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_filter_selector is invalid. Received: " + tag);
                    case 75:
                        if ("layout/layout_note_color_chooser_0".equals(tag)) {
                            return new ColorsListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_note_color_chooser is invalid. Received: " + tag);
                    case 76:
                        if ("layout/layout_notification_card_0".equals(tag)) {
                            return new ProgressMessageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_notification_card is invalid. Received: " + tag);
                    case 77:
                        if ("layout/layout_premium_background_0".equals(tag)) {
                            return new ImageItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_premium_background is invalid. Received: " + tag);
                    case 78:
                        if ("layout/layout_saved_note_0".equals(tag)) {
                            return new NoteImageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_saved_note is invalid. Received: " + tag);
                    case 79:
                        if ("layout/layout_tasks_calendar_0".equals(tag)) {
                            return new CalendarHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_tasks_calendar is invalid. Received: " + tag);
                    case 80:
                        if ("layout/layout_tasks_calendar_pager_0".equals(tag)) {
                            return new CalendarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_tasks_calendar_pager is invalid. Received: " + tag);
                    case 81:
                        if ("layout/layout_time_slot_details_0".equals(tag)) {
                            return new TaskDetailsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_time_slot_details is invalid. Received: " + tag);
                    case 82:
                        if ("layout/layout_todo_placeholder_0".equals(tag)) {
                            return new EmptyTasksBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_todo_placeholder is invalid. Received: " + tag);
                    case 83:
                        if ("layout/layout_upcoming_tasks_0".equals(tag)) {
                            return new CalendarTasksBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_upcoming_tasks is invalid. Received: " + tag);
                    case 84:
                        if ("layout/layout_week_item_0".equals(tag)) {
                            return new WeekBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_week_item is invalid. Received: " + tag);
                    // The layout name has a double underscore after "list_item", and the tag keeps
                    // it. "layout/list_item_standard_card_notes_0" with one underscore does not
                    // match and takes the throw path.
                    case 85:
                        if ("layout/list_item__standard_card_notes_0".equals(tag)) {
                            return new NoteCardBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item__standard_card_notes is invalid. Received: " + tag);
                    case 86:
                        if ("layout/list_item_badge_0".equals(tag)) {
                            return new BadgeCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_badge is invalid. Received: " + tag);
                    case 87:
                        if ("layout/list_item_badge_icon_0".equals(tag)) {
                            return new BadgeImageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_badge_icon is invalid. Received: " + tag);
                    case 88:
                        if ("layout/list_item_badge_main_0".equals(tag)) {
                            return new PremiumBadgeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_badge_main is invalid. Received: " + tag);
                    case 89:
                        if ("layout/list_item_calendar_tasks_0".equals(tag)) {
                            return new CalendarTaskBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_calendar_tasks is invalid. Received: " + tag);
                    case 90:
                        if ("layout/list_item_card_notes_0".equals(tag)) {
                            return new NoteCardGuidelineBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_card_notes is invalid. Received: " + tag);
                    case 91:
                        if ("layout/list_item_color_0".equals(tag)) {
                            return new ColorCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_color is invalid. Received: " + tag);
                    case 92:
                        if ("layout/list_item_color_note_background_0".equals(tag)) {
                            return new ColorPickerItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_color_note_background is invalid. Received: " + tag);
                    case 93:
                        if ("layout/list_item_color_v2_0".equals(tag)) {
                            return new ColorSwatchBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_color_v2 is invalid. Received: " + tag);
                    case 94:
                        if ("layout/list_item_date_0".equals(tag)) {
                            return new DayCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
                    case 95:
                        if ("layout/list_item_font_info_0".equals(tag)) {
                            return new BulletFontBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_font_info is invalid. Received: " + tag);
                    case 96:
                        if ("layout/list_item_notes_0".equals(tag)) {
                            return new NoteCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_notes is invalid. Received: " + tag);
                    case 97:
                        if ("layout/list_item_repeating_item_0".equals(tag)) {
                            return new CalendarDayBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_repeating_item is invalid. Received: " + tag);
                    case 98:
                        if ("layout/list_item_standard_notes_0".equals(tag)) {
                            return new NoteCardBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_standard_notes is invalid. Received: " + tag);
                    case 99:
                        if ("layout/list_item_sub_todo_0".equals(tag)) {
                            return new TaskRowBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_sub_todo is invalid. Received: " + tag);
                    // Case 100 closes the second block, because (100 - 1) / 50 is still 1.
                    case 100:
                        if ("layout/list_item_task_editor_0".equals(tag)) {
                            return new TaskItemBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_task_editor is invalid. Received: " + tag);
                }
            } else if (i3 == 2) {
                // Third block: indices 101 to 150 go to createBindingFromTagGroup with the already
                // checked non-null tag. Its result is returned as is, so any null from its default
                // case comes back to the caller unchanged.
                return createBindingFromTagGroup(view, i2, tag);
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every mapped
        // index returns or throws inside its block.
        return null;
    }

    /**
     * Overload for layouts inflated into several root views. It only validates: when the array is
     * non-empty and the layout is in this table, the first view must carry a tag. Every call that
     * gets past that check returns null, so no layout mapped here produces a binding through this
     * path.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The conditions short-circuit left to right: an empty array is never indexed, and an
        // unknown layout id skips the tag read. Only viewArr[0] is checked; the other views' tags
        // are not looked at. A null array throws NullPointerException when length is read.
        if (viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 before the
     * map is touched. The JVM initialises the nested class holding the map on the first call with
     * a non-null tag, and that first call pays for filling all 125 entries.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The match is exact and case-sensitive: "layout/toolbar_0" returns R.layout.toolbar,
        // while "layout/toolbar_1" or plain "toolbar" returns 0.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The boxed Integer is checked for null before unboxing, because unboxing the null
        // returned for a missing key would throw NullPointerException. 0 means not found, the same
        // miss value INTERNAL_LAYOUT_ID_LOOKUP uses.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * SparseArray.get returns null for a key with no entry, so id 0 gives "_all" and every other
     * id gives null rather than an exception.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /** The layouts' variables: the app binds none by id, so only "_all" (0) is known. */
    private static class InnerBrLookup {
        /**
         * Capacity 1 for the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /** The root tag of every mapped layout and its R.layout id (the reverse of the switch above). */
    private static class InnerLayoutIdLookup {
        /**
         * Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
         * R.layout id. The keys are the same 125 strings the switches compare against, listed in
         * the same order as INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(125);

        static {
            // A duplicate key would silently overwrite the earlier value. Every line here has a
            // distinct layout name, so all 125 entries survive.
            sKeys.put("layout/activity_archive_0", R.layout.activity_archive);
            sKeys.put("layout/activity_badges_0", R.layout.activity_badges);
            sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
            sKeys.put("layout/activity_create_badge_0", R.layout.activity_create_badge);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_input_password_0", R.layout.activity_input_password);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_note_editor_0", R.layout.activity_note_editor);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_pager_calendar_0", R.layout.activity_pager_calendar);
            sKeys.put("layout/activity_personalization_0", R.layout.activity_personalization);
            sKeys.put("layout/activity_premium_offer_screen_0", R.layout.activity_premium_offer_screen);
            sKeys.put("layout/activity_premium_screen_0", R.layout.activity_premium_screen);
            sKeys.put("layout/activity_premium_screen_v2_0", R.layout.activity_premium_screen_v2);
            sKeys.put("layout/activity_premium_screen_v3_0", R.layout.activity_premium_screen_v3);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_recycled_0", R.layout.activity_recycled);
            sKeys.put("layout/activity_repeating_tasks_0", R.layout.activity_repeating_tasks);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
            sKeys.put("layout/activity_storage_0", R.layout.activity_storage);
            sKeys.put("layout/activity_task_details_0", R.layout.activity_task_details);
            sKeys.put("layout/activity_tool_tip_0", R.layout.activity_tool_tip);
            sKeys.put("layout/badge_icon_view_0", R.layout.badge_icon_view);
            sKeys.put("layout/badges_view_0", R.layout.badges_view);
            sKeys.put("layout/bar_options_0", R.layout.bar_options);
            sKeys.put("layout/bullet_type_chooser_layout_0", R.layout.bullet_type_chooser_layout);
            sKeys.put("layout/card_notes_images_0", R.layout.card_notes_images);
            sKeys.put("layout/color_chooser_layout_0", R.layout.color_chooser_layout);
            sKeys.put("layout/custom_loader_0", R.layout.custom_loader);
            sKeys.put("layout/custom_snack_view_0", R.layout.custom_snack_view);
            sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
            sKeys.put("layout/dialog_cancellation_policy_0", R.layout.dialog_cancellation_policy);
            sKeys.put("layout/dialog_choose_badge_0", R.layout.dialog_choose_badge);
            sKeys.put("layout/dialog_choose_repeating_0", R.layout.dialog_choose_repeating);
            sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
            sKeys.put("layout/dialog_more_options_0", R.layout.dialog_more_options);
            sKeys.put("layout/dialog_no_internet_0", R.layout.dialog_no_internet);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_strong_font_0", R.layout.dialog_strong_font);
            sKeys.put("layout/dialog_time_input_0", R.layout.dialog_time_input);
            sKeys.put("layout/dialog_time_todo_0", R.layout.dialog_time_todo);
            sKeys.put("layout/edit_options_layout_0", R.layout.edit_options_layout);
            sKeys.put("layout/edit_options_layout_new_0", R.layout.edit_options_layout_new);
            sKeys.put("layout/fragment_archived_notes_0", R.layout.fragment_archived_notes);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_month_0", R.layout.fragment_month);
            sKeys.put("layout/fragment_note_editor_fragment_0", R.layout.fragment_note_editor_fragment);
            sKeys.put("layout/fragment_note_editor_new_0", R.layout.fragment_note_editor_new);
            // fragment_notes and fragment_password sit at the boundary between indices 50 and 51
            // of the index table. The HashMap itself keeps no order, so this boundary matters only
            // to getDataBinder.
            sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
            sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
            sKeys.put("layout/fragment_prem1_0", R.layout.fragment_prem1);
            sKeys.put("layout/fragment_prem3_0", R.layout.fragment_prem3);
            sKeys.put("layout/fragment_prem4_0", R.layout.fragment_prem4);
            sKeys.put("layout/fragment_rate_app_small_0", R.layout.fragment_rate_app_small);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
            sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
            sKeys.put("layout/fragment_todo_0", R.layout.fragment_todo);
            sKeys.put("layout/fragment_week_0", R.layout.fragment_week);
            sKeys.put("layout/greetingcard_0", R.layout.greetingcard);
            sKeys.put("layout/ills_no_archived_notes_0", R.layout.ills_no_archived_notes);
            sKeys.put("layout/ills_no_recycled_0", R.layout.ills_no_recycled);
            sKeys.put("layout/image_note_0", R.layout.image_note);
            sKeys.put("layout/lay_option_text_color_0", R.layout.lay_option_text_color);
            sKeys.put("layout/layout_action_feedback_card_0", R.layout.layout_action_feedback_card);
            sKeys.put("layout/layout_badge_animator_0", R.layout.layout_badge_animator);
            sKeys.put("layout/layout_badge_animator_final_0", R.layout.layout_badge_animator_final);
            sKeys.put("layout/layout_badge_chooser_0", R.layout.layout_badge_chooser);
            sKeys.put("layout/layout_calendar_badges_0", R.layout.layout_calendar_badges);
            sKeys.put("layout/layout_calendar_cell_0", R.layout.layout_calendar_cell);
            sKeys.put("layout/layout_calendar_cell_pager_0", R.layout.layout_calendar_cell_pager);
            sKeys.put("layout/layout_edit_title_0", R.layout.layout_edit_title);
            sKeys.put("layout/layout_filter_selector_0", R.layout.layout_filter_selector);
            sKeys.put("layout/layout_note_color_chooser_0", R.layout.layout_note_color_chooser);
            sKeys.put("layout/layout_notification_card_0", R.layout.layout_notification_card);
            sKeys.put("layout/layout_premium_background_0", R.layout.layout_premium_background);
            sKeys.put("layout/layout_saved_note_0", R.layout.layout_saved_note);
            sKeys.put("layout/layout_tasks_calendar_0", R.layout.layout_tasks_calendar);
            sKeys.put("layout/layout_tasks_calendar_pager_0", R.layout.layout_tasks_calendar_pager);
            sKeys.put("layout/layout_time_slot_details_0", R.layout.layout_time_slot_details);
            sKeys.put("layout/layout_todo_placeholder_0", R.layout.layout_todo_placeholder);
            sKeys.put("layout/layout_upcoming_tasks_0", R.layout.layout_upcoming_tasks);
            sKeys.put("layout/layout_week_item_0", R.layout.layout_week_item);
            sKeys.put("layout/list_item__standard_card_notes_0", R.layout.list_item__standard_card_notes);
            sKeys.put("layout/list_item_badge_0", R.layout.list_item_badge);
            sKeys.put("layout/list_item_badge_icon_0", R.layout.list_item_badge_icon);
            sKeys.put("layout/list_item_badge_main_0", R.layout.list_item_badge_main);
            sKeys.put("layout/list_item_calendar_tasks_0", R.layout.list_item_calendar_tasks);
            sKeys.put("layout/list_item_card_notes_0", R.layout.list_item_card_notes);
            sKeys.put("layout/list_item_color_0", R.layout.list_item_color);
            sKeys.put("layout/list_item_color_note_background_0", R.layout.list_item_color_note_background);
            sKeys.put("layout/list_item_color_v2_0", R.layout.list_item_color_v2);
            sKeys.put("layout/list_item_date_0", R.layout.list_item_date);
            sKeys.put("layout/list_item_font_info_0", R.layout.list_item_font_info);
            sKeys.put("layout/list_item_notes_0", R.layout.list_item_notes);
            sKeys.put("layout/list_item_repeating_item_0", R.layout.list_item_repeating_item);
            sKeys.put("layout/list_item_standard_notes_0", R.layout.list_item_standard_notes);
            sKeys.put("layout/list_item_sub_todo_0", R.layout.list_item_sub_todo);
            sKeys.put("layout/list_item_task_editor_0", R.layout.list_item_task_editor);
            // These entries correspond to indices 101 onward, the layouts matched in
            // createBindingFromTagGroup. getLayoutId treats them no differently from the rest.
            sKeys.put("layout/list_item_task_notes_big_0", R.layout.list_item_task_notes_big);
            sKeys.put("layout/list_item_task_notes_small_0", R.layout.list_item_task_notes_small);
            sKeys.put("layout/list_item_task_week_0", R.layout.list_item_task_week);
            sKeys.put("layout/list_item_tasks_calendar_0", R.layout.list_item_tasks_calendar);
            sKeys.put("layout/list_item_time_0", R.layout.list_item_time);
            sKeys.put("layout/list_item_timeline_0", R.layout.list_item_timeline);
            sKeys.put("layout/list_item_today_tasks_0", R.layout.list_item_today_tasks);
            sKeys.put("layout/list_item_todo_0", R.layout.list_item_todo);
            sKeys.put("layout/list_item_upcoming_task_0", R.layout.list_item_upcoming_task);
            sKeys.put("layout/no_notes_layout_0", R.layout.no_notes_layout);
            sKeys.put("layout/note_background_color_chooser_layout_0", R.layout.note_background_color_chooser_layout);
            sKeys.put("layout/note_sort_popup_0", R.layout.note_sort_popup);
            sKeys.put("layout/onboarding_image_0", R.layout.onboarding_image);
            sKeys.put("layout/onboarding_note_item_0", R.layout.onboarding_note_item);
            sKeys.put("layout/onboarding_task_item_0", R.layout.onboarding_task_item);
            sKeys.put("layout/option_info_dialog_0", R.layout.option_info_dialog);
            sKeys.put("layout/premium_dialog_0", R.layout.premium_dialog);
            sKeys.put("layout/segment_card_0", R.layout.segment_card);
            sKeys.put("layout/segmented_progress_bar_0", R.layout.segmented_progress_bar);
            sKeys.put("layout/tool_tip_notes_0", R.layout.tool_tip_notes);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/toolbar_big_0", R.layout.toolbar_big);
            sKeys.put("layout/toolbar_note_edit_0", R.layout.toolbar_note_edit);
            sKeys.put("layout/toolbar_note_edit_2_0", R.layout.toolbar_note_edit_2);
            // Last entry, tooltip_card, index 125 in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
            // the other two tables needs its tag here too; without it getLayoutId returns 0 for
            // that layout while getDataBinder still binds it.
            sKeys.put("layout/tooltip_card_0", R.layout.tooltip_card);
        }
    }
}
