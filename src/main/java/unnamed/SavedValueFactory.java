package unnamed;

/** Initial value of the main screen's saved texts: kind 9 the link field, kind 10 the filter. */
public final class SavedValueFactory implements Action {
    public SavedValueFactory(byte kind) {
    }

    @Override
    public final Object a() {
        return UiKit.mutableStateOf("");
    }
}
