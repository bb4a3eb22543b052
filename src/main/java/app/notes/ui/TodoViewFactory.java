package app.notes.ui;

import android.graphics.Typeface;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.calendar.ui.TextRotator;
import app.databinding.ActionButtonBaseBinding;
import app.databinding.TwoListBaseBinding;

import com.privenex.notesApp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TodoViewFactory implements Function0 {

  public final int action;
  public final TodoFragment fragment;


   public TodoViewFactory(TodoFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int value = this.action;
      TodoFragment todoFragment = this.fragment;
      switch (value) {
         case 0: {
            int index = TodoFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(todoFragment, "this$0");
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this must be called while it is.
            FragmentActivity activity = todoFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            TwoListBaseBinding binding = todoFragment.binding;
            // The binding is read twice, and each read throws UninitializedPropertyAccessException
            // if it has not been set.
            if (binding == null) {
               String propertyName = "binding";
               Intrinsics.throwUninitializedPropertyAccessException(propertyName);
               throw null;
            }

            ActionButtonBaseBinding todoPlaceholder = binding.todoPlaceholder;
            Intrinsics.checkNotNullExpressionValue(todoPlaceholder, "todoPlaceholder");
            TwoListBaseBinding layoutBinding = todoFragment.binding;
            if (layoutBinding == null) {
               String propertyName = "binding";
               Intrinsics.throwUninitializedPropertyAccessException(propertyName);
               throw null;
            }

            RelativeLayout rLay = layoutBinding.todoPlaceholderLay;
            Intrinsics.checkNotNullExpressionValue(rLay, "todoPlaceholderLay");
            // Before construction, both the placeholder binding and its RelativeLayout container
            // are checked as non-null.
            TextRotator textRotator = new TextRotator(activity, todoPlaceholder, rLay);
            return (Object) textRotator;
         }
         case 1: {
            int index = TodoFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(todoFragment, "this$0");
            Typeface typeface = j0.q_2.a(R.font.sf_pro_display_regular, todoFragment.requireContext());
            // Intrinsics.checkNotNull throws NullPointerException on a null typeface, so callers
            // never receive null.
            Intrinsics.checkNotNull(typeface);
            return typeface;
         }
         default: {
            int index = TodoFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(todoFragment, "this$0");
            // Same as action 1 but with the heavy font; any action other than 0 or 1 ends up here.
            Typeface typeface = j0.q_2.a(R.font.sf_pro_display_heavy, todoFragment.requireContext());
            Intrinsics.checkNotNull(typeface);
            return typeface;
         }
      }
   }
}
