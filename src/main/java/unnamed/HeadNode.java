/*
 * ModifierNode subclass with no state of its own; toString gives <Head>.
 */
package unnamed;

public final class HeadNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
