/*
 * Builds the pause overlay in its constructor: a background and resume, replay and menu buttons
 * stacked at y 576, 490 and 405. Resume only takes this layer out of its parent and leaves
 * whatever lies beneath it. Replay restarts GameScene in the running mode, and menu fades to the
 * title scene. The activity's revmob method is called when the layer is built.
 */
package com.norvitor.zombiewalker.scence.game;

import com.norvitor.zombiewalker.SlingShotZombie;
import com.norvitor.zombiewalker.scence.GameScene;
import com.norvitor.zombiewalker.scence.TitleScene;

import nodes.GrowButton;
import nodes.MyScene;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class PauseLayer extends MyScene {
	public PauseLayer() {

		SlingShotZombie activity = (SlingShotZombie) CCDirector.sharedDirector().getActivity();
		activity.revmob();
		
		CCSprite sprBg = CCSprite.sprite( "img/bg/pause_bg-ipad.png" );
		addChild( sprBg );
		sprBg.setPosition( 384, 512 );
		
		GrowButton btnResume = GrowButton.buttonWithSpriteFileName( "img/btn/btnResume-ipad.png", "img/btn/btnResume-ipad.png", this, "onResume" );
		addChild( btnResume );
		btnResume.setPosition( 384, 576 );
		
		GrowButton btnReplay = GrowButton.buttonWithSpriteFileName( "img/btn/btnReplay-ipad.png", "img/btn/btnReplay-ipad.png", this, "onReplay" );
		addChild( btnReplay );
		btnReplay.setPosition( 384, 490 );
	
		GrowButton btnMenu = GrowButton.buttonWithSpriteFileName( "img/btn/btnMenu1-ipad.png", "img/btn/btnMenu1-ipad.png", this, "onMenu" );
		addChild( btnMenu );
		btnMenu.setPosition( 384, 405 );
	}
	
	public void onResume(Object sender) {
		// Cleanup is true, so actions and schedules on this layer and its children stop as it
		// leaves.
		this.removeFromParentAndCleanup( true );
	}

	public void onReplay(Object sender) {
		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.7f, GameScene.scene( GameScene.sharedInstance().m_nGameMode ) ) );
	}

	public void onMenu(Object sender) {
		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.7f, TitleScene.scene() ) );
	}
}
