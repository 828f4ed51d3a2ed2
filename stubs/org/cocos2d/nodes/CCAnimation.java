// Stand-in for cocos2d-android.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
	private final ArrayList<CCTexture2D> m_frames = new ArrayList<CCTexture2D>();

	/**
	 * Name ignored; the library stores it.
	 */
	public static CCAnimation animation(String name) {
		return new CCAnimation();
	}

	public void addFrame(String filepath) {
		m_frames.add(new CCTexture2D(filepath));
	}

	public List<CCTexture2D> frames() {
		return m_frames;
	}
}
