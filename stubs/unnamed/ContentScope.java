package unnamed;

// Stand-in for foundation-layout's ColumnScope, the receiver of column and card content.
public final class ContentScope {
}
