package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

// Stand-in for Jetpack Compose's Composer under its obfuscated name: the class of the one composer object.
public class d30 extends UiComposer {
    public boolean S = true;
    public long T;

    public d30(Context context, ViewGroup host, Object content) {
        super(context, host, content);
    }

    void hash(long hash) {
        super.hash(hash);
        T = hash;
    }

    public void X(int key) {
        startRestartGroup(key);
    }

    public Events2 r() {
        return endRestartGroup();
    }

    public boolean O(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void R() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public Object L() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public Object j(Object local) {
        return consume(local);
    }

    public lt0 l() {
        return (lt0) currentLocalMap();
    }

    public void Z() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }
}
