package com.norvitor.zombiewalker.scence;

import com.norvitor.zombiewalker.R;
import com.norvitor.zombiewalker.SoundManager;

import nodes.GrowButton;
import nodes.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class TitleScene extends MyScene {

	// returns a CCScene that contains this layer as the only child
	public static CCScene scene() {
		
		CCScene scene = CCScene.node();

		TitleScene layer = new TitleScene();

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}

	public TitleScene() {
		
		init();
	}

	@Override
	protected void init() {

		super.init();

		// This runs each time a TitleScene is built, including returns from GameModeScene and
		// PauseLayer.
		SoundManager.sharedSoundManager().playBGM(R.raw.bgm, true);
		
		// The background is added before the menu so the buttons draw above it.
		initImages();
		initMenu();
	}
	
	private void initImages() {
		
		CCSprite spTitle = CCSprite.sprite( "img/bg/mainmenu_bg-ipad.png" );
		spTitle.setPosition(384, 512);
		addChild(spTitle);
	}
	
	private void initMenu() {
		
		// The play button is the only button added to the layer.
		GrowButton btnPlay = GrowButton.buttonWithSpriteFileName("img/btn/btnPlay-ipad.png", "img/btn/btnPlay-ipad.png", this, "onPlay");
		addChild( btnPlay );
		btnPlay.setPosition(384, 280);
		
		// the multiplayer button is created but not added to the scene
		GrowButton btnMultiplayer = GrowButton.buttonWithSpriteFileName("img/btn/btnMultiplayer-ipad.png", "img/btn/btnMultiplayer-ipad.png", this, "onMultiplayer");
		btnMultiplayer.setPosition(384, 140);
	}
	
	public void onPlay(Object sender) {
		
		// Leads to mode selection, which resets the level to 0.
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, GameModeScene.scene()));
	}

	public void onMultiplayer(Object sender) {
	
	}
}
