/*
 * Sets insets on the platform builder, converting both the type and the value to platform form
 * first.
 */
package unnamed;

public class InsertItemOp extends InsetsBuilderBase {
    public InsertItemOp(InsetsSnapshot node) {
        super(node);
    }

    public InsertItemOp() {
    }

    @Override
    public void setInsets(int type, InsetsValue insets) {
        InsetsApi.applyInsets(platformBuilder, InsetsTypes.toPlatformType(type), insets.toPlatform());
    }
}
