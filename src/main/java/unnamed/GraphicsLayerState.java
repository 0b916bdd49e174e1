/*
 * Mutable set of layer properties with dirty tracking. Each setter compares the new value with the
 * current one and, only when they differ, stores it and ors its own bit into changedFlags, e.g.
 * scaleX 1, scaleY 2, alpha 4, translationX 32. reset restores the defaults, then clears paint and
 * changedFlags. Font scale and density are read from the held density object.
 */
package unnamed;

public final class GraphicsLayerState implements Density
{
	public float scaleX;
	public float scaleY;
	public boolean clip;

	public LayerShape shape;

	public long transformOrigin;
	public float cameraDistance;
	public long ambientShadowColor;
	public long spotShadowColor;
	public float translationX;
	public float alpha;
	public byte compositingStrategy;
	public int changedFlags;

	public Density density;
	public LayoutDir layoutDirection;
	public long size;

	/**
	 * These defaults match what reset restores; density and layoutDirection are set only here, and
	 * reset leaves them alone.
	 */
	public NodeUtils paint;
	{
		this.scaleX = 1.0F;
		this.scaleY = 1.0F;
		this.alpha = 1.0F;
		this.ambientShadowColor = ShadowColors.DEFAULT;
		this.spotShadowColor = ShadowColors.DEFAULT;
		this.cameraDistance = 8.0F;
		this.transformOrigin = TransformOrigins.CENTER;
		this.shape = BaseElement.RECTANGLE_SHAPE;
		this.compositingStrategy = 3;
		this.size = 9205357640488583168L;
		this.density = DefaultDensity.create();
		this.layoutDirection = LayoutDir.Ltr;
	}

	public final void reset() {
		this.setScaleX(1.0F);
		this.setScaleY(1.0F);
		this.setAlpha(1.0F);
		this.setTranslationX(0.0F);
		long defaultColor = ShadowColors.DEFAULT;
		this.setSpotShadowColor(defaultColor);
		this.setAmbientShadowColor(defaultColor);
		// cameraDistance, clip and compositingStrategy have no setters here, so reset updates them
		// inline and marks their bits itself.
		if (this.cameraDistance != 8.0F) {
			this.changedFlags |= 2048;
			this.cameraDistance = 8.0F;
		}

		this.setTransformOrigin(TransformOrigins.CENTER);
		this.setShape(BaseElement.RECTANGLE_SHAPE);
		if (this.clip) {
			this.changedFlags |= 16384;
			this.clip = false;
		}

		if (this.compositingStrategy != 3) {
			this.changedFlags |= 524288;
			this.compositingStrategy = 3;
		}

		this.size = 9205357640488583168L;
		this.paint = null;
		// changedFlags is cleared last, so after reset no property counts as changed even though
		// the steps above set bits.
		this.changedFlags = 0;
	}

	public final void setAlpha(float value) {
		// Floats are compared with ==, so setting NaN always marks alpha changed because NaN never
		// equals itself, while 0.0 and -0.0 count as equal.
		if (this.alpha == value) {
			return;
		} else {
			this.changedFlags |= 4;
			this.alpha = value;
		}
	}

	public final void setSpotShadowColor(long value) {
		long current = this.spotShadowColor;
		int companionValue = ColorCompanion.INDEX;
		// Colors are compared with ColorCompare.equal, not by raw long equality.
		if (!ColorCompare.equal(current, value)) {
			this.changedFlags |= 64;
			this.spotShadowColor = value;
		}
	}

	public final void setScaleX(float value) {
		if (this.scaleX == value) {
			return;
		} else {
			this.changedFlags |= 1;
			this.scaleX = value;
		}
	}

	public final void setScaleY(float value) {
		if (this.scaleY == value) {
			return;
		} else {
			this.changedFlags |= 2;
			this.scaleY = value;
		}
	}

	public final void setTranslationX(float value) {
		if (this.translationX == value) {
			return;
		} else {
			this.changedFlags |= 32;
			this.translationX = value;
		}
	}

	public final void setShape(LayerShape value) {
		// Shapes are compared with ValueUtils.areEqual rather than by reference.
		if (!ValueUtils.areEqual(this.shape, value)) {
			this.changedFlags |= 8192;
			this.shape = value;
		}
	}

	public final void setAmbientShadowColor(long value) {
		long current = this.ambientShadowColor;
		int companionValue = ColorCompanion.INDEX;
		if (!ColorCompare.equal(current, value)) {
			this.changedFlags |= 128;
			this.ambientShadowColor = value;
		}
	}

	public final void setTransformOrigin(long value) {
		if (this.transformOrigin == value) {
			return;
		} else {
			this.changedFlags |= 4096;
			this.transformOrigin = value;
		}
	}

	@Override
	public final float getFontScale() {
		return this.density.getFontScale();
	}

	@Override
	public final float getDensity() {
		return this.density.getDensity();
	}
}
