/*
 * Value key around one String name: two keys are equal when their names are equal, the hash is the
 * name's hash, and toString returns the name itself.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {

   public final String name;

   public NameKey(String name) {
      super();
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // instanceof is false for null, so equals(null) returns false.
      if (other instanceof NameKey) {
         String otherName = ((NameKey)other).name;
         // Intrinsics.areEqual treats two null names as equal.
         result = Intrinsics.areEqual(this.name, otherName);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null name makes hashCode throw NullPointerException, even though equals accepts it.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
