// Stand-in for cocos2d-android.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode {
	private CCTexture2D m_texture;

	public CCSprite(String filepath) {
		setTexture(new CCTexture2D(filepath));
	}

	public static CCSprite sprite(String filepath) {
		return new CCSprite(filepath);
	}

	public CCTexture2D getTexture() {
		return m_texture;
	}

	public void setTexture(CCTexture2D texture) {
		m_texture = texture;
		// Resizes the node too, unlike the library's setTexture.
		setContentSize(texture.m_nWidth, texture.m_nHeight);
	}
}
