package com.b2w.cricket_2014;

/**
 * A quad spanning -w..w and -h..h. GameRender makes w and h from the picture's size against the
 * 480x800 reference screen, so the picture covers as many pixels of that screen as it has.
 */
public class SimplePlane extends Mesh {

	float w, h;

	public SimplePlane(float w, float h) {
		this.w = w;
		this.h = h;
		// Corners in strip order, bottom-left, bottom-right, top-left, top-right, give two
		// triangles.
		setVertices(new float[] { -w, -h, 0.0f, w, -h, 0.0f, -w, h, 0.0f, w, h, 0.0f });
		// Bitmap row 0 is the top of the picture.
		setTextureCoordinates(new float[] { 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f });
	}

	public float width() {
		return 2 * w;
	}

	public float Height() {
		return 2 * h;
	}
}
