/*
 * Shows the badge chosen as a filter, or a plain icon when no badge is chosen.
 * setSelectedBadgeValue stores a badge id and redraws through updateBadge. For the value -1,
 * updateBadge hides the card and shows the right-hand icon. For any other id it looks the badge up
 * and draws it as a bundled icon resource (type 0) or as a named drawable on a coloured background
 * (type 1).
 */
package com.privenex.notesApp.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.privenex.notesApp.R
import app.databinding.CardBindingBase as LayoutFilterSelectorBinding
import app.badges.BadgeCatalog.getBadgeById
import kotlinx.coroutines.runBlocking
import listeners.BadgeFilterListener
import app.spans.BadgeModel
import app.navigation.ActivityNavigator.dpToPx

class BadgeFilterSelector(mContext: Context, attributeSet: AttributeSet):
    ConstraintLayout(mContext, attributeSet) {

    /**
     * Inflated straight into this view (attachToRoot true), so the card and icons are children of
     * the selector itself.
     */
    lateinit var binding: LayoutFilterSelectorBinding
    /**
     * -1 means no badge is selected. Any other value is treated as a badge id and looked up in
     * updateBadge.
     */
    private var selectedBadge: Int = -1

    init {
        binding = androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_filter_selector, this, true
        )
        // selectedBadge is still -1 here, so a new selector starts with the card hidden and the
        // right-hand icon shown.
        updateBadge()
    }

    private fun updateBadge() {
        if (selectedBadge == -1) {
            binding.cardView.visibility = View.GONE
            binding.rightIcon.visibility = View.VISIBLE
        } else {
            binding.cardView.visibility = View.VISIBLE
            binding.rightIcon.visibility = View.GONE
            val badge: AppCompatImageView = binding.badge
            val badgeId = selectedBadge
            var badgeModel: BadgeModel? = null
            // the badge is loaded synchronously before it is drawn
            runBlocking { badgeModel = getBadgeById(badgeId) }
            val model = badgeModel as BadgeModel
            // Stays 0 for type-0 badges and becomes 5 for type 1. It is always applied, so a
            // type-0 icon clears padding left over from an earlier type-1 badge.
            var padding = 0
            when (model.type) {
                0 -> {
                    // A type-0 badge without an icon resource returns before the padding step. The
                    // card stays visible with whatever image it showed before.
                    val iconRes = model.iconRes ?: return
                    badge.setImageDrawable(ContextCompat.getDrawable(badge.context, iconRes))
                }
                1 -> {
                    val badgeContext = badge.context
                    val drawable: Drawable? = try {
                        // getIdentifier returns 0 when no drawable has that name. getDrawable then
                        // throws, and the catch falls back to badge_work.
                        ContextCompat.getDrawable(
                            badgeContext,
                            badgeContext.resources.getIdentifier(model.iconName, "drawable", badgeContext.packageName)
                        )
                    } catch (e: Exception) {
                        ContextCompat.getDrawable(badgeContext, R.drawable.badge_work)
                    }
                    // The colour string must be in a form Color.parseColor accepts, such as
                    // "#RRGGBB" or "#AARRGGBB".
                    badge.setBackgroundColor(Color.parseColor(model.color))
                    badge.setImageDrawable(drawable)
                    padding = 5
                }
                else -> return
            }
            // For example, a type-1 badge gives dpToPx(5) on all four sides, and a type-0 badge
            // gives 0.
            val paddingPx = dpToPx(padding)
            badge.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        }
    }

    fun setListener(badgeFilterListener: BadgeFilterListener) {

    }

    /**
     * Every call redraws, so passing -1 clears a shown badge.
     */
    fun setSelectedBadgeValue(badgeValue: Int) {
        selectedBadge = badgeValue
        updateBadge()
    }
}

/** Names this view uses for the views of its binding (layout_filter_selector). */
private val LayoutFilterSelectorBinding.badge get() = leftIcon

/** The badge fields under the names this view reads. */
private val BadgeModel.type get() = badgeType
private val BadgeModel.iconRes get() = icon
private val BadgeModel.iconName get() = iconCustom
