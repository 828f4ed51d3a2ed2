// Stand-in for cocos2d-android.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction {
	private CCDelayTime(float duration) {
		super(duration);
	}

	public static CCDelayTime action(float duration) {
		return new CCDelayTime(duration);
	}
}
