/*
 * Builds and refreshes a StyledNode from a text style, a variant and a level. create gives a new
 * node those values and -1 for its last width and height. update writes the values only when one
 * differs, then resolves the style with the node's layout direction, sets dirty and invalidates
 * the node. equals and hashCode use the same three values.
 */
package unnamed;

final class NodeModifier extends Factory {
    public final StyleSpec textStyle;
    public final byte variant;
    public final int level;

    public NodeModifier(StyleSpec textStyle, int variant, int level) {
        this.textStyle = textStyle;
        // The variant is narrowed to a byte, so an int outside -128 to 127 wraps, e.g. 200 is
        // stored as -56.
        this.variant = (byte) variant;
        this.level = level;
    }

    @Override
  public final ModifierNode create() {
     StyledNode node = new StyledNode();
     node.textStyle = textStyle;
     node.variant = variant;
     node.level = level;
     node.lastWidth = -1;
     node.lastHeight = -1;
     return node;
  }

    @Override
  public final void update(ModifierNode modifierNode) {
     StyledNode node = (StyledNode) modifierNode;
     if (!Objects2.areEqual(node.textStyle, textStyle) || node.variant != variant || node.level != level) {
        node.textStyle = textStyle;
        node.variant = variant;
        node.level = level;
        node.resolvedStyle = NodeUtils.resolveStyle(textStyle, NodeUtils.layoutInfo(node).direction);
        node.dirty = true;

        NodeInvalidator.invalidate(node);
     }
  }

    @Override
  public final boolean equals(Object other) {
     if (this == other) {
        return true;
     } else {
        if (other instanceof NodeModifier) {
           NodeModifier typedOther = (NodeModifier)other;
           if (Objects2.areEqual(this.textStyle, typedOther.textStyle) && this.variant == typedOther.variant && this.level == typedOther.level) {
              return true;
           }
        }

        return false;
     }
  }

    @Override
  public final int hashCode() {
     int result = this.textStyle.hashCode();
     result = result * 31 + this.variant;
     result = result * 31 + this.level;
     return result;
  }
}
