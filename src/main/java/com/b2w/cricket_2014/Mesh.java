/*
 * Draws a textured triangle strip with OpenGL ES 1.0. Subclasses set vertex and texture-coordinate
 * arrays, which are copied into direct float buffers. A Bitmap is handed in with loadBitmap and
 * uploaded as a texture on the first drawScal1 call; draw and drawPos both reach drawScal1 with
 * scale 1. Each draw pushes and pops the matrix, so its translate and scale do not carry over to
 * the next mesh drawn.
 */
package com.b2w.cricket_2014;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured mesh drawn as one triangle strip. The picture is kept by loadBitmap and turned into a
 * texture on the GL thread the first time the mesh is drawn.
 */
public class Mesh {

	FloatBuffer mVertices, mTexCoords;
	int mVertexCount;
	Bitmap mBitmap;
	/**
	 * drawScal1 tests for a value below zero to tell that the texture has not been uploaded yet.
	 */
	int mTextureId = -1;

	void setVertices(float[] vertices) {
		mVertices = toBuffer(vertices);
		// Three floats per vertex (x, y, z), so the 12 floats of a quad give a 4-vertex strip.
		mVertexCount = vertices.length / 3;
	}

	void setTextureCoordinates(float[] coords) {
		mTexCoords = toBuffer(coords);
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	public void draw(GL10 gl) {
		drawScal1(gl, 1.0f, 0.0f, 0.0f);
	}

	public void drawPos(GL10 gl, float x, float y) {
		drawScal1(gl, 1.0f, x, y);
	}

	/**
	 * Translation is applied before scale, so x and y are not scaled. For example, scale 2 at x
	 * 0.5 centres the quad at 0.5 and doubles its half-width w.
	 */
	public void drawScal1(GL10 gl, float scale, float x, float y) {
		if (mTextureId < 0) {
			// loadBitmap must have run before the first draw, because loadTexture reads mBitmap.
			loadTexture(gl);
		}
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0.0f);
		gl.glScalef(scale, scale, 1.0f);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		// Bitmap pixels are premultiplied by their alpha.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, mVertexCount);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glPopMatrix();
	}

	void loadTexture(GL10 gl) {
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		mTextureId = ids[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		// ARGB_8888 bitmaps hold their pixels in RGBA byte order.
		Bitmap b = mBitmap.copy(Bitmap.Config.ARGB_8888, false);
		// glTexImage2D reads from native memory, hence allocateDirect. getByteCount is
		// width*height*4 for ARGB_8888, so a 64x32 picture needs 8192 bytes.
		ByteBuffer pixels = ByteBuffer.allocateDirect(b.getByteCount());
		b.copyPixelsToBuffer(pixels);
		// copyPixelsToBuffer leaves the position at the end, so it is rewound for GL to read from
		// the first pixel.
		pixels.position(0);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, b.getWidth(), b.getHeight(), 0, GL10.GL_RGBA,
				GL10.GL_UNSIGNED_BYTE, pixels);
	}

	static FloatBuffer toBuffer(float[] values) {
		// Four bytes per float, in native order, which is the layout GL reads.
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		buffer.put(values);
		buffer.position(0);
		return buffer;
	}
}
