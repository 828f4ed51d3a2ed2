// Stand-in for cocos2d-android.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCAction {
	protected final float m_fDuration;
	protected CCNode m_target;
	protected float m_fElapsed;

	protected CCAction(float duration) {
		m_fDuration = duration;
	}

	public void start(CCNode target) {
		m_target = target;
		m_fElapsed = 0;
	}

	/** Steps dt seconds on; true once the action is done. */
	public boolean update(float dt) {
		m_fElapsed += dt;
		return m_fElapsed >= m_fDuration;
	}
}
