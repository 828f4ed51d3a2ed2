// Stand-in for cocos2d-android.
package org.cocos2d.types;

public class ccColor3B {
	public static final ccColor3B ccBLACK = new ccColor3B();
}
