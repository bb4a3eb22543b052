/*
 * Binds a note item to a list card. The constructor maps the inflated layout into twelve slots,
 * init clears tags and asks for a first bind, and executeBindings writes the badge, icon, title,
 * date and content into the views. A dirty-flag word guarded by synchronized(this) decides whether
 * a pass has work, and the included layoutImage binding is invalidated, executed and polled
 * alongside it. The badge model behind the icon is filled by reminderLoadCoroutine under
 * runBlocking during the pass, before the icon is styled.
 */
package app.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.badges.reminderLoadCoroutine
import app.adapters.BindingAdapters
import app.spans.BadgeModel
import com.google.android.material.card.MaterialCardView
import com.privenex.notesApp.R
import kotlin.jvm.internal.Ref

/**
 * mapBindings fixes the slot positions: slot 0 is the root card and slot 7 is the included
 * binding. Each cast must match the view found at that index, or construction throws
 * ClassCastException.
 */
class NoteCardBinding private constructor(view: View, bindings: Array<Any?>) : ListItemNotesBinding(
    null, view, bindings[2] as AppCompatImageView, bindings[3] as AppCompatImageView,
    bindings[8] as MaterialCardView, bindings[11] as AppCompatImageView, bindings[7] as FourOptionBaseBinding,
    bindings[9] as LinearLayoutCompat, bindings[0] as MaterialCardView, bindings[5] as AppCompatTextView,
    bindings[10] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[4] as AppCompatTextView
) {

    /**
     * Twelve slots cover the highest index in use, 11 for imagePin.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 12, includes, viewIds))

    /**
     * Starts at -1 so every bit is set before init runs; invalidateAll then narrows it to 4.
     */
    var mDirtyFlags: Long = -1L
    init {
        imageAvatar.setTag(null)
        imageIcon.setTag(null)
        val include = this.layoutImage
        if (include != null) {
            setContainedBinding(include)
        }
        (bindings[1] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        cardBadge.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        bodyText.setTag(null)
        // Tagging the root with this binding lets data-binding lookups on the view return this
        // instance.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        // The include is invalidated too, so a full invalidation rebinds both levels.
        this.layoutImage.invalidateAll()
        requestRebind()
    }
    override fun executeBindings() {
        var j: Long
        var s: Long
        // Flags are read and cleared under the lock, so a change that lands during the pass sets
        // them again and schedules another pass instead of being lost.
        synchronized(this) {
            j = mDirtyFlags
            s = 0L
            mDirtyFlags = 0L
        }
        val obj = noteItem
        // Only bits 2 and 4 matter. After invalidateAll the flags are 4, and 4 and 6 gives 4, so
        // the block runs; with 0 it is skipped, but the include still executes.
        val x: Long = j and 6L
        if (x != 0L) {
            val date: Long? = if (obj != null) obj.modifiedDate else null
            // s stays 0 when there is no note or no modified date, so bindDate receives 0 in that
            // case.
            if (date != null) { s = date }
        }
        if (x != 0L) { BindingAdapters.bindBadge(this.imageAvatar, obj)
            val e: AppCompatImageView = imageIcon
            val ref = Ref.ObjectRef<BadgeModel?>()
            if (obj != null) { kotlinx.coroutines.runBlocking { reminderLoadCoroutine(ref, obj) } }
            // ref.element is read right after reminderLoadCoroutine returns; a null there leaves the
            // icon as it was.
            val t: Int = ref.element?.badgeType ?: -1
            // Type 0 hides the icon with GONE (8) and type 1 shows it with VISIBLE (0) and styles
            // it. Any other value, including -1, leaves visibility and image untouched.
            if (t == 0) { e.setVisibility(8) } else   if (t == 1) { e.setVisibility(0); val bm2: BadgeModel = ref.element!!; val color: String = bm2.color!!; val s2: String = bm2.iconCustom!!; val a2: Context = e.getContext()
            // Look the badge icon up by its name, falling back to the work badge
            val drawable: Drawable? = try
            { androidx.core.content.ContextCompat.getDrawable(a2, a2.getResources().getIdentifier(s2, "drawable", a2.getPackageName())) }
            catch
            (exception: Exception) { androidx.core.content.ContextCompat.getDrawable(a2, R.drawable.badge_work) }
            // For an unknown name getIdentifier returns 0, getDrawable then throws and the catch
            // substitutes badge_work. Color.parseColor sits outside the try, so a color string it
            // cannot parse throws from here.
            e.setBackgroundColor(Color.parseColor(color)); e.setImageDrawable(drawable)
            }
            BindingAdapters.bindTitle(this.titleText, obj)
            BindingAdapters.bindDate(this.subtitleText, s)
            BindingAdapters.bindContent(this.bodyText, obj)
        }
        // Runs whether or not the block above ran, so the included layout flushes its own pending
        // bindings on every pass.
        executeBindingsOn(this.layoutImage)
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the include counts as pending for this card.
        if (this.layoutImage.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * No variable id is accepted; every call returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * No field change ever requests a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val includes = androidx.databinding.ViewDataBinding.IncludedLayouts(12)
        @JvmField
        val viewIds: SparseIntArray

        // Slot 7 holds the included card_notes_images layout; the rest map view ids to slots
        init {
            // The include is placed inside the view at slot 1, the inner ConstraintLayout whose
            // tag init clears.
            includes.setIncludes(1, arrayOf("card_notes_images"), intArrayOf(7), intArrayOf(R.layout.card_notes_images))
            viewIds = SparseIntArray()
            // These views carry no expressions; they are mapped only so the slots the constructor
            // casts exist.
            viewIds.put(R.id.cardBadge, 8)
            viewIds.put(R.id.layTasks, 9)
            viewIds.put(R.id.noteTasks, 10)
            viewIds.put(R.id.imagePin, 11)
        }
    }
}
