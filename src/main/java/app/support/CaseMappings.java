/*
 * The lookup array is built once, in the static initialiser, and covers positions 0 to 8 of the
 * values.
 */
package app.support;

// Switch table: maps the index of each d0.f_2 value to its case number.
public abstract class CaseMappings {

   public static final int[] mapping;

   static {
      // The array length equals the number of values, and any position not assigned below keeps
      // the value 0.
      int[] mappings = new int[d0.f_2._values().length];
      try {
         mappings[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         // The positions are not in order: index 6 maps to case 3, so indices 2 through 5 map to
         // cases 4 through 7, and 7 and 8 map to 8 and 9.
         mappings[6] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[2] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[3] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[4] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[5] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[7] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[8] = 9;
      } catch (NoSuchFieldError e) {}
      mapping = mappings;
   }
}
