// Stand-in for cocos2d-android.
package org.cocos2d.types;

public class CGRect {
	/**
	 * cocos2d-android's CGRect holds origin and size instead.
	 */
	public float x, y, width, height;

	public static CGRect make(float x, float y, float width, float height) {
		CGRect rect = new CGRect();
		rect.x = x;
		rect.y = y;
		rect.width = width;
		rect.height = height;
		return rect;
	}

	public static boolean containsPoint(CGRect rect, CGPoint pt) {
		return pt.x >= rect.x && pt.x <= rect.x + rect.width && pt.y >= rect.y && pt.y <= rect.y + rect.height;
	}
}
