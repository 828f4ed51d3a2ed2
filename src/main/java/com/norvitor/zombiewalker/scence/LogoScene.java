package com.norvitor.zombiewalker.scence;

import nodes.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class LogoScene extends MyScene {
	
	/**
	 * This is the length of the fade into TitleScene. The logo itself stays up for the 3 seconds
	 * scheduled in init.
	 */
	private final float LOGO_FADE_DURATION = 0.5f;
	
	// returns a CCScene that contains this layer as the only child
	public static CCScene scene() {
		
		CCScene scene = CCScene.node();

		LogoScene layer = new LogoScene();

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}

	public LogoScene() {
		
		init();
	}

	@Override
	protected void init() {

		super.init();

		CCSprite spBG = CCSprite.sprite( "img/bg/logo-ipad.png" );
		spBG.setPosition(384, 512);
		addChild(spBG);
		
		this.schedule("logoTimer", 3);
	}
	
	public void logoTimer(float dt) {
		
		// Unscheduled first so the 3-second selector fires only once.
		this.unschedule("logoTimer");
		
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(LOGO_FADE_DURATION, TitleScene.scene()));
	}

}
