// Stand-in for cocos2d-android.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private final CCAction[] m_actions;
	private int m_nIndex;

	private CCSequence(CCAction[] actions) {
		// Duration stays zero here; in cocos2d it is the actions' total.
		super(0);
		m_actions = actions;
	}

	public static CCSequence actions(CCAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		m_nIndex = 0;
		m_actions[0].start(target);
	}

	@Override
	public boolean update(float dt) {
		while (m_actions[m_nIndex].update(dt)) {
			if (++m_nIndex == m_actions.length)
				return true;
			m_actions[m_nIndex].start(m_target);
			dt = 0;
		}
		return false;
	}
}
