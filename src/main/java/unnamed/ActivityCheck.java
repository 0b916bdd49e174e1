/*
 * Implements hr0 by holding a yi0 and a jh0, and answers A() by asking the host's z0() for B().
 */
package unnamed;

public final class ActivityCheck implements hr0 {
   public yi0 source;
   public final jh0 host;

   public ActivityCheck(yi0 source, jh0 host) {
      this.source = source;
      this.host = host;
   }

   @Override
   public final boolean A() {
      return this.host.z0().B();
   }
}
