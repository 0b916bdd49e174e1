/*
 * Creates a single wl at class load from de0((byte) 9) and shares it through the static config
 * field.
 */
package unnamed;

public abstract class SharedConfig {
   public static final wl config;
   
   static {
      de0 source = new de0((byte) 9);
      config = new wl(source);
   }
}
