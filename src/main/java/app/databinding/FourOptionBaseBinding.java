/*
 * Holds four nested IconBaseBinding instances as option slots.
 */
package app.databinding;

import android.view.View;

public abstract class FourOptionBaseBinding extends androidx.databinding.ViewDataBinding {
   public final IconBaseBinding optionFour;
   public final IconBaseBinding optionOne;
   public final IconBaseBinding optionThree;
   public final IconBaseBinding optionTwo;

   public FourOptionBaseBinding(Object component, View root, IconBaseBinding optionOne, IconBaseBinding optionTwo, IconBaseBinding optionThree, IconBaseBinding optionFour) {
      // Unlike the sibling bases, this passes 4 as the local field count, which reserves four
      // observer slots in ViewDataBinding.
      super(component, root, 4);
      this.optionOne = optionOne;
      this.optionTwo = optionTwo;
      this.optionThree = optionThree;
      this.optionFour = optionFour;
   }
}
