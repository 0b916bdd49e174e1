package unnamed;

import java.util.ArrayDeque;

// Stand-in for the event loop's queue of unconfined tasks
// (library internals; no job runs through it).
public final class TaskDeque extends ArrayDeque<Task> {
}
