/*
 * Lets the player pick a theme for the mode chosen on GameModeScene (0 classic, 1 time race, 2
 * practice), then fades into GameScene in that mode. The picked index is stored in the shared
 * g_nSelectedTheme before GameScene is built.
 */
package com.norvitor.zombiewalker.scence;

import com.norvitor.zombiewalker.SlingShotZombie;

import nodes.GrowButton;
import nodes.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class ThemeSelectScene extends MyScene {
	private int m_nMode;
	
	// returns a CCScene that contains this layer as the only child
	public static CCScene scene(int nMode) {
		
		CCScene scene = CCScene.node();

		ThemeSelectScene layer = new ThemeSelectScene(nMode);

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}

	public ThemeSelectScene(int nMode) {
		
		m_nMode = nMode;
		
		init();
	}

	@Override
	protected void init() {

		super.init();
		
		CCSprite sprBg = CCSprite.sprite("img/bg/theme_bg-ipad.png");
		addChild( sprBg );
		sprBg.setPosition(384, 512);
		
		// The loop makes only one button, theme 1; its x step of 128 × 2.4 = 307.2 would place a
		// second button at 571.2.
		for ( int i = 0; i < 1; i++ )
		{
			GrowButton btnTheme = GrowButton.buttonWithSpriteFileName( "img/btn/theme" + ( i + 1 ) + "-ipad.png", "img/btn/theme" + ( i + 1 ) + "-ipad.png", "img/btn/theme" + ( i + 1 ) + "_lock-ipad.png", this, "onClickTheme", i );
			addChild( btnTheme );
			btnTheme.setPosition( 264 + i * 128 * 2.4f, 512 );
			
			// When g_nAvailableThemeCount is 0, even the first theme is disabled.
			if ( SlingShotZombie.g_nAvailableThemeCount <= i )
				btnTheme.setIsEnable(false);
		}
		
	}
	
	public void onClickTheme(Object sender) {
		// The sender is cast to CCMenuItemImage and its tag is used as the theme, so the index i
		// given when the button was built is expected to come back here as that tag.
		SlingShotZombie.g_nSelectedTheme = ((CCMenuItemImage)sender).getTag();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, GameScene.scene(m_nMode)));
	}
}
