// Stand-in for cocos2d-android: it draws nothing; nodes, timers, actions and touches work.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCNode {
	private CCNode m_parent;
	private final ArrayList<CCNode> m_children = new ArrayList<CCNode>();
	// selector to { interval, time since it last ran }
	private final LinkedHashMap<String, float[]> m_timers = new LinkedHashMap<String, float[]>();
	private final ArrayList<CCAction> m_actions = new ArrayList<CCAction>();
	private float m_fX, m_fY, m_fScaleX = 1, m_fScaleY = 1, m_fWidth, m_fHeight;
	private int m_nTag;

	public static void perform(Object target, String selector, Class<?> type, Object arg) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, arg);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(selector, e);
		}
	}

	/**
	 * The order of adding stands in for z order, and no onEnter is sent, unlike the library.
	 */
	public void addChild(CCNode child) {
		child.m_parent = this;
		m_children.add(child);
	}

	public List<CCNode> getChildren() {
		return m_children;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		m_children.remove(child);
		child.m_parent = null;
		if (cleanup)
			child.cleanup();
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (m_parent != null)
			m_parent.removeChild(this, cleanup);
	}

	private void cleanup() {
		unscheduleAllSelectors();
		stopAllActions();
		for (CCNode child : m_children)
			child.cleanup();
	}

	public void setPosition(float x, float y) {
		m_fX = x;
		m_fY = y;
	}

	public CGPoint getPosition() {
		return CGPoint.make(m_fX, m_fY);
	}

	public void setScale(float scale) {
		m_fScaleX = m_fScaleY = scale;
	}

	public float getScaleX() {
		return m_fScaleX;
	}

	public void setScaleX(float scale) {
		m_fScaleX = scale;
	}

	public float getScaleY() {
		return m_fScaleY;
	}

	public void setScaleY(float scale) {
		m_fScaleY = scale;
	}

	public int getTag() {
		return m_nTag;
	}

	public void setTag(int tag) {
		m_nTag = tag;
	}

	public void setContentSize(float width, float height) {
		m_fWidth = width;
		m_fHeight = height;
	}

	/**
	 * Always centred on the position; the library uses each node's anchor point, which is 0, 0 for
	 * a plain CCNode.
	 */
	public CGRect getBoundingBox() {
		float w = m_fWidth * m_fScaleX, h = m_fHeight * m_fScaleY;
		return CGRect.make(m_fX - w / 2, m_fY - h / 2, w, h);
	}

	/** selector(dt) runs at most once a frame, once interval seconds have passed. */
	public void schedule(String selector, float interval) {
		m_timers.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		m_timers.remove(selector);
	}

	public void unscheduleAllSelectors() {
		m_timers.clear();
	}

	public void runAction(CCAction action) {
		action.start(this);
		m_actions.add(action);
	}

	public void stopAllActions() {
		m_actions.clear();
	}

	/** One frame of the director: this node's timers and actions, then its children's. */
	public void tick(float dt) {
		for (Map.Entry<String, float[]> timer : new ArrayList<Map.Entry<String, float[]>>(m_timers.entrySet())) {
			float[] times = timer.getValue();
			times[1] += dt;
			if (m_timers.get(timer.getKey()) == times && times[1] >= times[0]) {
				float elapsed = times[1];
				times[1] = 0;
				perform(this, timer.getKey(), float.class, elapsed);
			}
		}
		for (CCAction action : new ArrayList<CCAction>(m_actions))
			if (m_actions.contains(action) && action.update(dt))
				m_actions.remove(action);
		for (CCNode child : new ArrayList<CCNode>(m_children))
			if (child.m_parent == this)
				child.tick(dt);
	}
}
