/*
 * Builds three tj1 values once at class load. quickSpec pairs 120 with vv.a, while enterSpec (150)
 * and exitSpec (120) share one cubic zo easing.
 */
package unnamed;

public abstract class AnimationSpecs {
   public static final tj1 quickSpec;
   public static final tj1 enterSpec;
   public static final tj1 exitSpec;

   static {
      zo easing = new zo(0.4F, 0.0F, 0.6F, 1.0F);
      quickSpec = new tj1(120, vv.a);
      enterSpec = new tj1(150, easing);
      exitSpec = new tj1(120, easing);
   }
}
