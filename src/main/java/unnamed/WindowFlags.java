/*
 * An immutable value holding an int derived from two booleans, four booleans always set to true
 * and a short always set to 1002. equals and hashCode compare all six fields, and the
 * constructor's mode argument is not used.
 */
package unnamed;

public final class WindowFlags {
   public final int flags;
   public final boolean clipChildren;
   public final boolean clipToPadding;
   public final boolean hapticEnabled;
   public final boolean smoothScroll;
   public final short bitmask;

   public WindowFlags(final int mode, final boolean excludeFromSystemGesture, final boolean excludeFromRecents) {
      sv defaults = d8.a;
      int base;
      if (!excludeFromSystemGesture) {
         // The two base values differ only by 8: 262152 when excludeFromSystemGesture is false and
         // 262144 when it is true.
         base = 262152;
      } else {
         base = 262144;
      }

      // Bit 0x200 is added only when excludeFromRecents is false; for example, with both flags
      // false the result is 262152 | 0x200 = 262664.
      int combined = !excludeFromRecents ? base | 0x200 : base;
      this.flags = combined;
      this.clipChildren = true;
      this.clipToPadding = true;
      this.hapticEnabled = true;
      this.smoothScroll = true;
      this.bitmask = 1002;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowFlags)) {
         return false;
      } else {
         WindowFlags that = (WindowFlags) other;
         return this.flags == that.flags
            && this.clipChildren == that.clipChildren
            && this.clipToPadding == that.clipToPadding
            && this.hapticEnabled == that.hapticEnabled
            && this.smoothScroll == that.smoothScroll
            && this.bitmask == that.bitmask;
      }
   }

   @Override
   public final int hashCode() {
      // Each u2.e call folds one boolean into the running hash with multiplier 31, and 1237 is the
      // value Boolean.hashCode gives for false.
      int result = u2.e(u2.e(u2.e(this.flags * 31, 31, this.clipChildren), 31, this.clipToPadding), 31, this.hapticEnabled);
      return (((Boolean.hashCode(this.smoothScroll) + result) * 31 + 1237) * 31 + this.bitmask) * 31;
   }
}
