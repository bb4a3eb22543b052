/*
 * Binds a note model to a task-style card. Construction maps fourteen slots, init clears tags and
 * requests a first bind, and executeBindings writes the badge, the badge icon, reminder text, date
 * and content. Dirty flags kept under synchronized(this) gate each pass, while the dualOption
 * include is invalidated, executed and polled with it. During the pass noteLoadCoroutine fills the
 * icon's badge model under runBlocking, and the icon is then coloured, given a drawable and
 * padded.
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
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.badges.noteLoadCoroutine
import app.adapters.BindingAdapters
import app.spans.BadgeModel
import app.navigation.ActivityNavigator as Dimensions
import com.google.android.material.card.MaterialCardView
import com.privenex.notesApp.R
import kotlin.jvm.internal.Ref

/**
 * Here the root at slot 0 is a ConstraintLayout and slot 10 holds a MaterialCardView. Each cast
 * must match the view mapBindings places at that index, or construction throws.
 */
class NoteCardGuidelineBinding private constructor(view: View, bindings: Array<Any?>) : TaskCardBaseBinding(
    null, view, bindings[1] as AppCompatImageView, bindings[2] as AppCompatImageView,
    bindings[8] as MaterialCardView, bindings[13] as AppCompatImageView, bindings[7] as FourOptionBaseBinding,
    bindings[11] as LinearLayoutCompat, bindings[0] as ConstraintLayout, bindings[10] as MaterialCardView,
    bindings[5] as AppCompatTextView, bindings[12] as AppCompatTextView, bindings[6] as AppCompatTextView,
    bindings[4] as AppCompatTextView
) {

    /**
     * Fourteen slots cover the highest mapped index, 13 for imagePin.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 14, includes, viewIds))

    var mDirtyFlags: Long = -1L
    init {
        val barrier = bindings[9] as Barrier
        back.setTag(null)
        cancel.setTag(null)
        val include = this.dualOption
        if (include != null) {
            setContainedBinding(include)
        }
        alertLayout.setTag(null)
        (bindings[3] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        reminderText.setTag(null)
        textTask.setTag(null)
        textTime.setTag(null)
        // Tagging the root lets lookups from the view find this binding.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        // dualOption is invalidated as well, so a full invalidation reaches the included layout.
        this.dualOption.invalidateAll()
        requestRebind()
    }

    override fun executeBindings() {
        var mDirty: Long
        var s: Long
        // The snapshot and the reset happen together under the lock, so flags raised during the
        // pass trigger another pass.
        synchronized(this) {
            mDirty = mDirtyFlags
            s = 0L
            mDirtyFlags = 0L
        }
        val entity = noteModel
        // invalidateAll leaves 4, and 4 and 6 = 4, so the first pass runs the block; a clean state
        // of 0 skips it.
        val x: Long = mDirty and 6L
        if (x != 0L) {
            val date: Long? = if (entity != null) entity.modifiedDate else null
            // Without an entity or a date, s stays 0 for bindDate.
            if (date != null) {
                s = date
            }

        }
        if (x != 0L) {
            BindingAdapters.bindBadge(this.back, entity)
            val view: AppCompatImageView = cancel
            val ref: Ref.ObjectRef<BadgeModel?> = Ref.ObjectRef()
            // runBlocking holds the binding thread until noteLoadCoroutine finishes; with no
            // entity the load is skipped and ref stays null.
            if (entity != null) kotlinx.coroutines.runBlocking { noteLoadCoroutine(ref, entity) }
            // ref.element is used right after noteLoadCoroutine returns; a null there throws on
            // reading type.
            val type: Int? = if (entity != null) ref.element!!.badgeType else null
            // A null entity gives type null, which matches neither branch. 0 hides the icon
            // (GONE), 1 shows it (VISIBLE) and styles it, and other values change nothing.
            if (type == 0) { view.setVisibility(8) } else  if (type == 1) { view.setVisibility(0); val badge = ref.element!!; val color: String = badge.color!!; val iconName: String = badge.iconCustom!!; val context: Context = view.getContext()

            // Look the badge icon up by its name, falling back to the work badge
            val drawable: Drawable? = try { androidx.core.content.ContextCompat.getDrawable(context, context.getResources().getIdentifier(iconName, "drawable", context.getPackageName())) }
            catch
            (exception: Exception) { androidx.core.content.ContextCompat.getDrawable(context, R.drawable.badge_work) }
            // An unknown icon name makes getIdentifier return 0 and getDrawable throw, and the
            // catch supplies badge_work. Color.parseColor is outside the try and throws on a
            // malformed color. The padding from Dimensions.dpToPx(5) is applied equally to all
            // four sides.
            view.setBackgroundColor(Color.parseColor(color)); view.setImageDrawable(drawable); val y: Int = Dimensions.dpToPx(5)
            view.setPadding(y, y, y, y)
            }
            BindingAdapters.bindTitle(this.reminderText, entity)
            BindingAdapters.bindDate(this.textTask, s)
            BindingAdapters.bindContent(this.textTime, entity)
        }
        // Runs on every pass, even when the block above is skipped, so pending include bindings
        // still flush.
        executeBindingsOn(this.dualOption)
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in dualOption counts as pending for the whole card.
        if (this.dualOption.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * No variable id is accepted; every call returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * Field changes never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val includes = androidx.databinding.ViewDataBinding.IncludedLayouts(14)
        @JvmField
        val viewIds: SparseIntArray

        // Slot 7 holds the included card_notes_images layout; the rest map view ids to slots
        init {
            // The include sits inside the ConstraintLayout at slot 3.
            includes.setIncludes(3, arrayOf("card_notes_images"), intArrayOf(7), intArrayOf(R.layout.card_notes_images))
            viewIds = SparseIntArray()
            viewIds.put(R.id.cardBadge, 8)
            // badgeCenterGuideline maps to slot 9, the Barrier read in init; the other ids fill
            // slots 8 and 10 to 13 for the constructor's casts.
            viewIds.put(R.id.badgeCenterGuideline, 9)
            viewIds.put(R.id.noteCard, 10)
            viewIds.put(R.id.layTasks, 11)
            viewIds.put(R.id.noteTasks, 12)
            viewIds.put(R.id.imagePin, 13)
        }
    }
}
