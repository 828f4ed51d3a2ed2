// Stand-in for cocos2d-android.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private String m_strText;

	public static CCLabel makeLabel(String text, String fontname, float fontsize) {
		CCLabel label = new CCLabel();
		label.m_strText = text;
		return label;
	}

	public String getString() {
		return m_strText;
	}

	public void setString(String text) {
		m_strText = text;
	}

	/**
	 * Ignored here; the library tints the label.
	 */
	public void setColor(ccColor3B color) {
	}
}
