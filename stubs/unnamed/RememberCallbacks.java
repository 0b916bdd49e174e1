package unnamed;

// Stand-in for Compose runtime's RememberObserver (library internals; no job runs through it).
public interface RememberCallbacks {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
