package unnamed;

// Stand-in for kotlinx.coroutines' DispatchedTask (library internals; no job runs through it).
public abstract class Task implements Runnable {
}
