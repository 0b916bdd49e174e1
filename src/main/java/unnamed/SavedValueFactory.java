/*
 * Returns a new mutable state holding the empty string on every call. The kind is not kept, so
 * both texts start empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Initial value of the main screen's saved texts: kind 9 the link field, kind 10 the filter. */
public final class SavedValueFactory implements Function0 {
    public SavedValueFactory(byte kind) {
    }

    @Override
    public final Object invoke() {
        return UiKit.mutableStateOf("");
    }
}
