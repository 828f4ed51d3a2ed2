/*
 * Wraps one CCMenuItemImage in a CCMenu of its own, so each button is a separate touch layer. The
 * anonymous item subclass scales the button to 1.1 while it is pressed and back to 1.0 on release,
 * after the base class's own selected and unselected handling.
 */
package nodes;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;

// a menu of one image button that grows while pressed; the item carries the tag
public class GrowButton extends CCMenu {
	private CCMenuItemImage m_item;
	
	public static GrowButton buttonWithSpriteFileName(String normal, String selected, Object target, String selector) {
		
		// No disabled image, and tag 0.
		return buttonWithSpriteFileName(normal, selected, null, target, selector, 0);
	}
	
	public static GrowButton buttonWithSpriteFileName(String normal, String selected, String disabled, Object target, String selector, int tag) {
		
		GrowButton button = new GrowButton();
		button.m_item = new CCMenuItemImage(normal, selected, disabled, target, selector) {
			@Override
			public void selected() {
				super.selected();
				setScale(1.1f);
			}
			
			@Override
			public void unselected() {
				super.unselected();
				setScale(1.0f);
			}
		};
		button.m_item.setTag(tag);
		button.addChild(button.m_item);
		return button;
	}
	
	public void setIsEnable(boolean bEnable) {
		
		m_item.setIsEnabled(bEnable);
	}
}
