/*
 * Shows the mode menu: a background and four buttons, each of which fades over 0.7 s into another
 * scene. Classic, time race and practice open the theme picker with modes 0, 1 and 2, which
 * ThemeSelectScene keeps and passes on to GameScene. The menu button goes back to the title scene.
 * Building the layer also resets the shared level counter and calls the activity's revmob method.
 */
package com.norvitor.zombiewalker.scence;

import com.norvitor.zombiewalker.SlingShotZombie;

import nodes.GrowButton;
import nodes.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class GameModeScene extends MyScene {
	// returns a CCScene that contains this layer as the only child
	public static CCScene scene() {
		
		CCScene scene = CCScene.node();

		GameModeScene layer = new GameModeScene();

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}

	public GameModeScene() {
		
		init();
	}

	@Override
	protected void init() {

		super.init();

		// Every run started from this menu begins at level 0; GameSuccessLayer raises this
		// counter, and Zombie speeds grow with it.
		SlingShotZombie.g_nLevel = 0;
		
		SlingShotZombie activity = (SlingShotZombie) CCDirector.sharedDirector().getActivity();
		activity.revmob();
		
		CCSprite sprBg = CCSprite.sprite("img/bg/mainmenu_bg-ipad.png");
		addChild( sprBg );
		sprBg.setPosition(384, 512);
		
		// The handler method is named here as a string, so renaming onClassic or its siblings has
		// to be matched in these calls; the normal and selected images are the same file.
		GrowButton btnClassic = GrowButton.buttonWithSpriteFileName("img/btn/btnClassic-ipad.png", "img/btn/btnClassic-ipad.png", this, "onClassic");
		addChild(btnClassic);
		btnClassic.setPosition(384, 512);
		
		GrowButton btnTimeRace = GrowButton.buttonWithSpriteFileName("img/btn/btnTimeRace-ipad.png", "img/btn/btnTimeRace-ipad.png", this, "onTimeRace");
		addChild(btnTimeRace);
		btnTimeRace.setPosition(384, 405);

		GrowButton btnPractice = GrowButton.buttonWithSpriteFileName("img/btn/btnPractice-ipad.png", "img/btn/btnPractice-ipad.png", this, "onPractice");
		addChild( btnPractice );
		btnPractice.setPosition(384, 298);
		
		GrowButton btnMenu = GrowButton.buttonWithSpriteFileName("img/btn/btnMenu-ipad.png", "img/btn/btnMenu-ipad.png", this, "onMenu");
		addChild( btnMenu );
		btnMenu.setPosition(384, 192);
		
	}
	
	public void onClassic(Object sender) {
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ThemeSelectScene.scene(0)));
	}
	public void onTimeRace(Object sender) {
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ThemeSelectScene.scene(1)));
	}
	public void onPractice(Object sender) {
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ThemeSelectScene.scene(2)));
	}
	public void onMenu(Object sender) {
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, TitleScene.scene()));
	}
}
