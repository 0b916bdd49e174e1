package unnamed;

// Stand-in for foundation-layout's FlowRowScope (a RowScope), the receiver of row and button content.
public final class tz implements DensityFactory {
}
