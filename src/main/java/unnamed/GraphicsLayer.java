/*
 * Contract for a drawable layer: accessors for alpha, blend mode, camera distance, rotations,
 * scale, pivot, clip, size and outline, plus record, draw, invalidate, discard and release. KEY
 * exposes Keys.GRAPHICS_LAYER as an interface constant.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer
{
	Keys KEY = Keys.GRAPHICS_LAYER;

	float getAlpha();

	void setAlpha(float value);

	int getBlendMode();

	void setBlendMode(int value);

	BlendColorFilter getOutline();

	float getCameraDistance();

	void setCameraDistance(float value);

	void setOutline(Outline outline, long size);

	float getRotationX();

	void setRotationX(float value);

	float getRotationY();

	void setRotationY(float value);

	float getPivotY();

	long getPivot();

	float getScaleX();

	void setScaleX(float value);

	float getScaleY();

	float getPivotX();

	float getRotationZ();

	void setClip(boolean value);

	long getSize();

	void setSize(long value);

	/**
	 * Implementations that do not override this always report clipping as enabled.
	 */
	default boolean isClipEnabled() {
		return true;
	}

	void discard();

	void invalidate();

	void record(Density density, LayoutDir layoutDirection, GraphicsHandle layer,
				DrawBlock block);

	void reset();

	void clearOutline();

	int getAmbientShadowColor();

	float getShadowElevation();

	Matrix getMatrix();

	void setDrawScope(DrawContext drawContext);

	void clearLayer();

	void draw();

	void setCompositingStrategy(int value);

	void release();

	void setRenderPosition(int x, int y, long measuredSize);
	void setTopLeft(long value);
	void setPivotOffset(long value);
}
