package app.databinding;

import android.view.View;

import com.privenex.notesApp.ui.custom.BadgeListView;

/**
 * Base that holds one BadgeListView, passed in by the subclass constructor.
 */
public abstract class BadgeListBaseBinding extends d1.e_2 {
   public final BadgeListView badgeList;

   public BadgeListBaseBinding(Object component, View root, BadgeListView badgeList) {
      super(0, root, component);
      this.badgeList = badgeList;
   }
}
