/*
 * Abstract class with only static int arrays of attribute ids, so it is never instantiated. Within
 * each array the ids are in ascending order, which Android's obtainStyledAttributes requires of
 * attribute arrays passed to it.
 */
package app.styleable;

public abstract class StyleableIds {
  public static final int[] COLOR_ITEM_ATTRS = new int[]{
      16843173, 16843551, 16844359, 2130968625, 2130969208
  };

  public static final int[] APP_ATTRS = new int[]{
      2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108
  };

  public static final int[] FONT_ATTRS = new int[]{
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969100, 2130969109, 2130969110,
      2130969111, 2130969832
  };

  public static final int[] GRADIENT_ATTRS = new int[]{
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051
  };

  public static final int[] GRADIENT_ITEM_ATTRS = new int[]{
      16843173, 16844052
  };
}
