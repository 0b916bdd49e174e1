/*
 * Exposes DefaultsCompanion.INSTANCE as the shared DEFAULT constant.
 */
package unnamed;

public interface Defaults {
    DefaultsCompanion DEFAULT = DefaultsCompanion.INSTANCE;
}
