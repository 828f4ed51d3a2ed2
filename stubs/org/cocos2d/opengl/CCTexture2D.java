// Stand-in for cocos2d-android.
package org.cocos2d.opengl;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCDirector;

public class CCTexture2D {
	public final int m_nWidth, m_nHeight;

	/** Reads the image's size from the app's assets; a missing file throws. */
	public CCTexture2D(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException(path, e);
		}
		m_nWidth = options.outWidth;
		m_nHeight = options.outHeight;
	}
}
