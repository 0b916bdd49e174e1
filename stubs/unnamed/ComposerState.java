package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Stand-in for Jetpack Compose's Composer (ComposerImpl). The one composer object is a UiComposer, which is also a
// ComposerState. Each pass clears the host view and runs the root content again: every body
// runs (shouldExecute is true), remembered values live in a tree of groups keyed by the keys the code passes,
// and nodes are plain Android views pushed as parents by createNode/useNode and popped by end(true).
public class ComposerState implements Runnable {
    // The composer running a pass; node factories take their Context from it.
    public static ComposerState current;
    static final CopyOnWriteArrayList<ComposerState> live = new CopyOnWriteArrayList<>();

    // Every pass builds new nodes, so the composer is always inserting.
    public boolean inserting = true;
    public long compoundKeyHash;
    public final Context context;
    public final ViewGroup host;
    public final Object content;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LocalMap locals = new LocalMap();
    final ArrayList<ViewGroup> parents = new ArrayList<>();
    final ArrayList<Group> groups = new ArrayList<>();
    final Group root = new Group(0, 0L);
    boolean pending;

    // A group: its key, its remembered slots and child groups, read in order through the two cursors.
    static final class Group {
        final int key;
        final long hash;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        int slot;
        int kid;
        Function0 factory;

        Group(int key, long hash) {
            this.key = key;
            this.hash = hash;
        }
    }

    public ComposerState(Context context, ViewGroup host, Object content) {
        this.context = context;
        this.host = host;
        this.content = content;
    }

    // A state write: schedules one pass of every shown composition on the main looper.
    // updateChangedFlags: this composer runs every body, so the changed bits pass through as they are.
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void invalidate() {
        // Every live composer gets a full pass whatever state changed, where Compose recomposes
        // only the scopes that read it; the pending flag folds several writes made before a pass
        // into one post.
        for (ComposerState c : live) {
            synchronized (c) {
                if (!c.pending) {
                    c.pending = true;
                    c.handler.post(c);
                }
            }
        }
    }

    // One pass: the host is cleared and the root content runs again.
    public void run() {
        synchronized (this) {
            pending = false;
        }
        if (((Activity) context).isDestroyed()) {
            live.remove(this);
            return;
        }
        current = this;
        // All views are dropped and built again on each pass, unlike Compose, which keeps its
        // nodes and applies only the changes.
        host.removeAllViews();
        parents.clear();
        parents.add(host);
        groups.clear();
        groups.add(root);
        root.slot = 0;
        root.kid = 0;
        hash(0L);
        ((Function2) content).invoke(this, 0);
        root.kids.subList(root.kid, root.kids.size()).clear();
    }

    void hash(long hash) {
        compoundKeyHash = hash;
    }

    // Enters the next child group with this key; children skipped on the way are dropped (their branch is gone).
    void start(int key) {
        Group parent = groups.get(groups.size() - 1);
        int i = parent.kid;
        while (i < parent.kids.size() && parent.kids.get(i).key != key) {
            i++;
        }
        Group group;
        if (i < parent.kids.size()) {
            group = parent.kids.get(i);
            parent.kids.subList(parent.kid, i).clear();
        } else {
            // A new group's hash is the parent hash times 31 plus the key, so key 7 under hash 1
            // gives 38; Compose instead rotates the compound hash left by 3 and XORs the key in.
            group = new Group(key, parent.hash * 31 + key);
            parent.kids.add(parent.kid, group);
        }
        parent.kid++;
        group.slot = 0;
        group.kid = 0;
        groups.add(group);
        hash(group.hash);
    }

    void endGroup() {
        if (groups.size() > 1) {
            Group group = groups.remove(groups.size() - 1);
            group.kids.subList(group.kid, group.kids.size()).clear();
            hash(groups.get(groups.size() - 1).hash);
        }
    }

    public Context getContext() {
        return context;
    }

    public void addView(View v) {
        parents.get(parents.size() - 1).addView(v);
    }

    public void pushParent(ViewGroup g) {
        addView(g);
        parents.add(g);
    }

    public void popParent() {
        if (parents.size() > 1) {
            parents.remove(parents.size() - 1);
        }
    }

    public Object currentNode() {
        return parents.get(parents.size() - 1);
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public Events2 endRestartGroup() {
        endGroup();
        // Returns a new scope every time, whereas Compose returns null when the group read no
        // state.
        return new RestartScope();
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void end(boolean isNode) {
        if (isNode) {
            popParent();
        }
        endGroup();
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    // Bodies always run, so there is never a group to skip.
    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Group g = groups.get(groups.size() - 1);
        if (g.slot == g.slots.size()) {
            g.slots.add(ComposerConstants.EMPTY);
        }
        return g.slots.get(g.slot++);
    }

    // Writes the slot that rememberedValue last read.
    public void updateRememberedValue(Object value) {
        Group g = groups.get(groups.size() - 1);
        g.slots.set(g.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerConstants.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object consume(Object local) {
        return locals.containsKey(local) ? locals.get(local) : ((LocalKey) local).defaultValue(this);
    }

    // CompositionLocalProvider: runs content (a Function2) with local bound to value.
    public void provide(Object local, Object value, Object content) {
        boolean had = locals.containsKey(local);
        Object old = locals.put(local, value);
        ((Function2) content).invoke(this, 0);
        if (had) {
            locals.put(local, old);
        } else {
            locals.remove(local);
        }
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    // The node's own group starts in createNode/useNode, so this has nothing to do.
    public void startReusableNode() {
    }

    public void createNode(Function0 factory) {
        start(125);
        groups.get(groups.size() - 1).factory = factory;
        pushParent((ViewGroup) factory.invoke());
    }

    // Views are rebuilt on every pass, so the node is made again by the factory its group kept.
    public void useNode() {
        start(125);
        pushParent((ViewGroup) groups.get(groups.size() - 1).factory.invoke());
    }
}
