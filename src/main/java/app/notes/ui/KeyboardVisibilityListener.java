package app.notes.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.notes.ui2.AppHelper;

import com.privenex.notesApp.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final TodoFragment fragment;


   public KeyboardVisibilityListener(TodoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGlobalLayout() {
       int index = TodoFragment.DEFAULT_INDEX;
      TodoFragment todoFragment = this.fragment;
      Intrinsics.checkNotNullParameter(todoFragment, "this$0");
      Object result;

      try {
         Rect visibleFrame = new Rect();
         d1.e_2 binding = todoFragment.binding;
         if (binding == null) {
            String propertyName = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
         }

         // getWindowVisibleDisplayFrame fills the rect with the part of the window not covered by
         // system windows such as the keyboard.
         binding.f.getWindowVisibleDisplayFrame(visibleFrame);
         d1.e_2 rootBinding = todoFragment.binding;
         if (rootBinding == null) {
            String propertyName = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
         }

         int rootHeight = rootBinding.f.getRootView().getHeight();
         int visibleBottom = visibleFrame.bottom;
         // For example, a root height of 2000 and a visible bottom of 1200 give 800, which is
         // above the 300 threshold, so the keyboard counts as shown; a bottom of 1900 gives 100
         // and counts as hidden.
         int keypadHeight = rootHeight - visibleBottom;
         int screenHeight = rootHeight;
         // The keyboard counts as shown once it covers more than 15% of the screen.
         double threshold = (double)screenHeight * 0.15D;
         if (keypadHeight > threshold) {
            // pendingRefresh acts as the keyboard-shown flag here, so repeated layouts while it
            // stays open do not hide the bar again.
            if (!todoFragment.pendingRefresh) {
               todoFragment.pendingRefresh = true;
               MainActivity mainActivity1 = MainActivity.instance;
               AppHelper.getMainActivity().getBinding().bottomBar.setVisibility(View.GONE);
            }
         } else  if (todoFragment.pendingRefresh) {
            todoFragment.pendingRefresh = false;
            MainActivity mainActivity2 = MainActivity.instance;
            AppHelper.getMainActivity().getBinding().bottomBar.setVisibility(View.VISIBLE);


         }
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = androidx.appcompat.app.i0_2.s(e);
      }

      s3.g_2.a(result);
   }
}
