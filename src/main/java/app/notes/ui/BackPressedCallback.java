/*
 * Back-press handler that switches MainActivity to another fragment instead of leaving the screen.
 * If TimelineFragment.hiddenByUser is set, it clears that flag and pendingRefresh and shows the
 * calendar fragment, falling back to home. Otherwise it shows home.
 */
package app.notes.ui;

import androidx.activity.OnBackPressedCallback;

import app.notes.ui2.AppHelper;
import app.ui.support.BaseFragment;

import com.privenex.notesApp.ui.activity.MainActivity;

public final class BackPressedCallback extends OnBackPressedCallback {

   public BackPressedCallback() {
      // Passing true creates the callback enabled, so it intercepts back presses from the start.
      super(true);
   }

   @Override
   public final void handleOnBackPressed() {
      BaseFragment fragmentToShow;
      MainActivity mainActivity;
      if (TimelineFragment.hiddenByUser) {
         TimelineFragment.hiddenByUser = false;
         // Both static flags are reset here, so the next back press takes the home branch.
         TimelineFragment.pendingRefresh = false;
         mainActivity = MainActivity.instance; 

         fragmentToShow = AppHelper.getMainActivity().getCalendarFragment();
         if (fragmentToShow == null) {
            fragmentToShow = AppHelper.getMainActivity().getHomeFragment();
            if (fragmentToShow == null) {
               // Returning without switching still consumes the press, because an enabled callback
               // has already received it.
               return;
            }
         }
      } else {
         mainActivity = MainActivity.instance;
         fragmentToShow = AppHelper.getMainActivity().getHomeFragment();
         if (fragmentToShow == null) {
            return;
         }
      }
      AppHelper.getMainActivity().switchFragment(fragmentToShow);
   }
}
