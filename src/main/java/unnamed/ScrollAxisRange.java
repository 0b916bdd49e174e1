package unnamed;

public final class ScrollAxisRange {
    public final ValueSource value;
    public final ValueSource maxValue;

    public ScrollAxisRange(ValueSource value, ValueSource maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both sources are evaluated on each call. reverseScrolling is always reported as false.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue()
                + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue()
                + ", reverseScrolling=false)";
    }
}
