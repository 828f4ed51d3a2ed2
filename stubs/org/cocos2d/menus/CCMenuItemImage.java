// Stand-in for cocos2d-android.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class CCMenuItemImage extends CCSprite {
	private final CCTexture2D m_normal, m_selected, m_disabled;
	private final Object m_target;
	private final String m_strSelector;
	private boolean m_bEnabled = true;

	/** disabled may be null: the normal image then serves. */
	public CCMenuItemImage(String normal, String selected, String disabled, Object target, String selector) {
		super(normal);
		m_normal = getTexture();
		m_selected = new CCTexture2D(selected);
		m_disabled = disabled == null ? m_normal : new CCTexture2D(disabled);
		m_target = target;
		m_strSelector = selector;
	}

	public void selected() {
		setTexture(m_selected);
	}

	public void unselected() {
		setTexture(m_normal);
	}

	/**
	 * No isEnabled check here, unlike the library's activate; CCMenu's hit test skips disabled
	 * items instead.
	 */
	public void activate() {
		CCNode.perform(m_target, m_strSelector, Object.class, this);
	}

	public boolean isEnabled() {
		return m_bEnabled;
	}

	public void setIsEnabled(boolean enabled) {
		m_bEnabled = enabled;
		setTexture(enabled ? m_normal : m_disabled);
	}
}
