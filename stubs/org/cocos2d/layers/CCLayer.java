// Stand-in for cocos2d-android.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean m_bTouchEnabled;

	public boolean isTouchEnabled() {
		return m_bTouchEnabled;
	}

	/**
	 * Stores only; cocos2d also registers for touches.
	 */
	public void setIsTouchEnabled(boolean enabled) {
		m_bTouchEnabled = enabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}
}
