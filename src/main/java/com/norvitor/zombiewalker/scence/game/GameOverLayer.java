/*
 * Builds the failure screen: a background, the score and back and replay buttons. The score comes
 * from the shared g_nScore. Back fades to the mode menu and replay fades to a fresh GameScene. The
 * activity's revmob method is called when the layer is built.
 */
package com.norvitor.zombiewalker.scence.game;

import com.norvitor.zombiewalker.SlingShotZombie;
import com.norvitor.zombiewalker.scence.GameModeScene;
import com.norvitor.zombiewalker.scence.GameScene;

import nodes.GrowButton;
import nodes.MyScene;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.ccColor3B;

public class GameOverLayer extends MyScene {
	public GameOverLayer() {
		
		init();
	}

	@Override
	protected void init() {

		SlingShotZombie activity = (SlingShotZombie) CCDirector.sharedDirector().getActivity();
		activity.revmob();
		
		CCSprite sprBg = CCSprite.sprite( "img/bg/failed_bg-ipad.png" );
		sprBg.setPosition( 384, 512 );
		addChild( sprBg );
		
		GrowButton btnBack = GrowButton.buttonWithSpriteFileName( "img/btn/btnBack-ipad.png", "img/btn/btnBack-ipad.png", this, "onBack" );
		addChild( btnBack );
		btnBack.setPosition( 264, 400 );
		
		GrowButton btnReplay = GrowButton.buttonWithSpriteFileName( "img/btn/btnReplay-ipad.png", "img/btn/btnReplay-ipad.png", this, "onReplay" );
		btnReplay.setPosition( 504, 400 );
		addChild( btnReplay );
		
		// The text is fixed when the layer is built, so a later change to g_nScore does not show
		// here.
		CCLabel lblScore = CCLabel.makeLabel("Score :-" + SlingShotZombie.g_nScore, "Marker felt", 44);
		lblScore.setPosition( 384, 540 );
		lblScore.setColor(ccColor3B.ccBLACK);
		addChild(lblScore);
	}
	
	public void onBack(Object sender) {
		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.7f, GameModeScene.scene() ) );
	}

	public void onReplay(Object sender) {
		// The mode is read from the current shared GameScene before GameScene.scene builds the new
		// one, because Java evaluates the argument first; this makes replay keep the same mode.
		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.7f, GameScene.scene( GameScene.sharedInstance().m_nGameMode ) ) );
	}
}
