/*
 * Builds the level-cleared screen: a background, the score from g_nScore at build time, and
 * buttons to go back to the mode menu or on to the next level in the same mode. The activity's
 * revmob method is called when the layer is built.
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

public class GameSuccessLayer extends MyScene {
	public GameSuccessLayer() {
		
		init();
	}

	@Override
	protected void init() {

		SlingShotZombie activity = (SlingShotZombie) CCDirector.sharedDirector().getActivity();
		activity.revmob();
		
		CCSprite sprBg = CCSprite.sprite( "img/bg/success_bg-ipad.png" );
		addChild( sprBg );
		sprBg.setPosition( 384, 512 );
		
		GrowButton btnBack = GrowButton.buttonWithSpriteFileName( "img/btn/btnBack-ipad.png", "img/btn/btnBack-ipad.png", this, "onBack" );
		addChild( btnBack );
		btnBack.setPosition( 264, 400 );
		
		GrowButton btnNextLevel = GrowButton.buttonWithSpriteFileName( "img/btn/btnNextLevel-ipad.png", "img/btn/btnNextLevel-ipad.png", this, "onNextLevel" );
		addChild( btnNextLevel );
		btnNextLevel.setPosition( 492, 400 );
	
		CCLabel lblScore = CCLabel.makeLabel("Score :-" + SlingShotZombie.g_nScore, "Marker felt", 44);
		addChild(lblScore);
		lblScore.setPosition( 384, 540 );
		lblScore.setColor(ccColor3B.ccBLACK);
	}
	
	public void onBack(Object sender) {
		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.7f, GameModeScene.scene() ) );
	}

	public void onNextLevel(Object sender) {
		
		// The level goes up before the new GameScene is built, and Zombie reads g_nLevel for its
		// speed. For example, level 1 walkers move at 1.44 + 0.36 = 1.80 per step instead of 1.44.
		SlingShotZombie.g_nLevel++;
		// As in replay, the mode is read from the running GameScene before the new one is made.
		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.7f, GameScene.scene( GameScene.sharedInstance().m_nGameMode ) ) );
	}
}
