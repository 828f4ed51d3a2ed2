// Stand-in for cocos2d-android.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	private CCMenuItemImage m_selected;

	public CCMenu() {
		setIsTouchEnabled(true);
	}

	private CCMenuItemImage itemForTouch(MotionEvent event) {
		CGPoint pt = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		pt = CGPoint.make(pt.x - getPosition().x, pt.y - getPosition().y);
		for (int i = getChildren().size() - 1; i >= 0; i--) {
			// Every child is cast to CCMenuItemImage; the library's menu holds any CCMenuItem.
			CCMenuItemImage item = (CCMenuItemImage) getChildren().get(i);
			if (item.isEnabled() && CGRect.containsPoint(item.getBoundingBox(), pt))
				return item;
		}
		return null;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		m_selected = itemForTouch(event);
		if (m_selected != null)
			m_selected.selected();
		return m_selected != null;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CCMenuItemImage item = m_selected;
		if (item == null)
			return false;
		m_selected = null;
		item.unselected();
		if (itemForTouch(event) == item)
			item.activate();
		return true;
	}
}
