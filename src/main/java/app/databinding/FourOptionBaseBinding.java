package app.databinding;

import android.view.View;

/**
 * Holds four included IconBaseBinding options. It passes 4 to the base where the other bases pass
 * 0.
 */
public abstract class FourOptionBaseBinding extends d1.e_2 {
   public final IconBaseBinding optionFour;
   public final IconBaseBinding optionOne;
   public final IconBaseBinding optionThree;
   public final IconBaseBinding optionTwo;

   /**
    * Parameters run from one to four, unlike the field declarations.
    */
   public FourOptionBaseBinding(Object component, View root, IconBaseBinding optionOne, IconBaseBinding optionTwo, IconBaseBinding optionThree, IconBaseBinding optionFour) {
      super(4, root, component);
      this.optionOne = optionOne;
      this.optionTwo = optionTwo;
      this.optionThree = optionThree;
      this.optionFour = optionFour;
   }
}
