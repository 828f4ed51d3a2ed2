// Stand-in for cocos2d-android.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCAction m_action;

	private CCRepeatForever(CCAction action) {
		super(0);
		m_action = action;
	}

	public static CCRepeatForever action(CCAction action) {
		return new CCRepeatForever(action);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_action.start(target);
	}

	@Override
	public boolean update(float dt) {
		if (m_action.update(dt))
			m_action.start(m_target);
		return false;
	}
}
