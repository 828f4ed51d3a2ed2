// Stand-in for cocos2d-android.
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public static CGPoint make(float x, float y) {
		CGPoint pt = new CGPoint();
		pt.x = x;
		pt.y = y;
		return pt;
	}
}
