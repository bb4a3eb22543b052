/*
 * Keeps one BadgeListView reference for a binding whose base tracks no observable fields, since
 * zero is passed as the field count.
 */
package app.databinding;

import android.view.View;

import com.privenex.notesApp.ui.custom.BadgeListView;

public abstract class BadgeListBaseBinding extends androidx.databinding.ViewDataBinding {
   public final BadgeListView badgeList;

   public BadgeListBaseBinding(Object component, View root, BadgeListView badgeList) {
      super(component, root, 0);
      this.badgeList = badgeList;
   }
}
