package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for Compose UI's ComposeUiNode.Companion lambdas, merged by kind: 0-3 set a node's
// measure policy, locals, key hash and modifier (only the measure policy, the orientation, shows
// on a view), 4 is the deactivated-node assertion, 5 the constructor (a vertical LinearLayout).
public final class NodeSetter implements Function2, ApplyUpdater, LayoutNodeConstructor {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LinearLayout node = new LinearLayout(ComposerState.current.getContext());
        node.setOrientation(LinearLayout.VERTICAL);
        return node;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        // Only kind 0 acts here; Compose's setters for locals, key hash and modifier change the
        // node, but these kinds are ignored.
        if (this.kind == 0) {
            ((LinearLayout) node).setOrientation(((vi) value).orientation);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
