package nodes;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;

/**
 * The base of every screen and overlay. Full screens call init first; overlays do not.
 */
public class MyScene extends CCLayer {
	
	protected void init() {
		
		// An overlay may have paused the game: a new full screen always runs.
		CCDirector.sharedDirector().resume();
	}
}
