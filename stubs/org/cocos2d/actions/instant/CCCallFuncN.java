// Stand-in for cocos2d-android.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCAction {
	private final Object m_receiver;
	private final String m_strSelector;

	private CCCallFuncN(Object target, String selector) {
		super(0);
		m_receiver = target;
		m_strSelector = selector;
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	public boolean update(float dt) {
		CCNode.perform(m_receiver, m_strSelector, Object.class, m_target);
		return true;
	}
}
