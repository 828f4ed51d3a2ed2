/*
 * A sprite for one enemy whose behaviour is set by m_nType. Type 0 walks right across the screen.
 * Type 1 plays a short appear animation and later plays it backwards. Type 2 crawls down the
 * screen while growing. initType has to be called after construction; it starts the animation and
 * schedules onTime, which moves the sprite on each call and checks m_bDied. On death the zombie
 * plays a sound and removes itself; types 0 and 2 leave a blood splash in GameScene for 0.5 s.
 */
package com.norvitor.zombiewalker.scence.game;

import com.norvitor.zombiewalker.R;
import com.norvitor.zombiewalker.SlingShotZombie;
import com.norvitor.zombiewalker.SoundManager;
import com.norvitor.zombiewalker.scence.GameScene;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Zombie extends CCSprite {
	/**
	 * This flag is set from outside, and onTime reacts to it on its next call.
	 */
	public boolean m_bDied;
	private int m_nTick;
	public int m_nType;
	public int m_nWorkType;
	public int m_nDistance;
	public int m_nHitCount;
	
	protected final int SCREEN_WIDTH = 1536;
	protected final int SCREEN_HEIGHT = 2048;
	
	public Zombie( String filepath ) {
		
		super( filepath );
	}
	
	public void initType( int nType, int nWorkType ) {
		
		m_bDied = false;
		m_nTick = 0;
		
		m_nType = nType;
		m_nWorkType = nWorkType;
		m_nHitCount = 0;
		
		CCAnimation animation = CCAnimation.animation("1");
		
		if( m_nType == 0 ) {
			for ( int i = 0; i < 4; i++) {
				String str = "img/Zombie/Zombie" + nWorkType + "/work_" + nWorkType + "_zombie" + ( i + 1 ) + "-ipad.png";
				animation.addFrame(str);
			}
			
			CCAnimate action = CCAnimate.action(1.0f, animation, false);
			this.runAction(CCRepeatForever.action(action));
		} else if ( m_nType == 1 ) {
			for ( int i = 0; i < 3; i++) {
				String str = "img/Zombie/Zombie" + nWorkType + "/work_" + nWorkType + "_hall" + ( i + 1 ) + "-ipad.png";
				animation.addFrame(str);
			}
			
			CCAnimate action = CCAnimate.action(0.5f, animation, false);
			this.runAction(action);
		} else if ( m_nType == 2 ) {
			
			for ( int i = 0; i < 31; i++) {
				
				// frame number padded with zeros to four digits
				String str = ( i + 1 ) + "";
				while ( str.length() < 4 )
				{
					str = "0" + str;
				}
				String str1 = "img/other zombie/zombie_craw_" + m_nWorkType + "/work_" + m_nWorkType + "_zombie_crawl" +  str + "-ipad.png";
				animation.addFrame(str1);
			}
			
			CCAnimate action = CCAnimate.action(0.6f, animation, false);
			this.runAction(CCRepeatForever.action(action));
		}
		
		// Steps are per call and not scaled by dt, so on-screen speed depends on how often the
		// scheduler runs onTime.
		schedule( "onTime", 1.0f / 300 );
	}
	
	public void onTime(float dt) {
		m_nTick++;
		
		if ( m_nType == 0 ) {
			
			// Level 0 gives 1.44, level 2 gives 2.16, and level 3 would give 2.52 but is capped at
			// 2.4; the sprite moves twice this value per call.
			float fSpeedX = 1.44f + 0.36f * SlingShotZombie.g_nLevel;
			if ( fSpeedX > 2.4f ) fSpeedX = 2.4f;
			
			this.setPosition( this.getPosition().x + fSpeedX * 2.0f, this.getPosition().y );
			
			// Past 1536 + 96 = 1632 the walker has gone off the right edge, and it is removed
			// without ending the game.
			if( this.getPosition().x > SCREEN_WIDTH + 96 ) {
				this.unscheduleAllSelectors();
				this.onRemove( null );
			}
		} else if ( m_nType == 1 ) {
			// After 210 calls the appear animation plays in reverse (frames 3, 2, 1) and then
			// removes the sprite. Unscheduling first stops onTime, so the reverse animation starts
			// only once.
			if ( m_nTick == 210 ) {
				this.unscheduleAllSelectors();
				CCAnimation animation = CCAnimation.animation("2");			
				
				for ( int i = 2; i >= 0; i-- )
				{
					String str = "img/Zombie/Zombie" + m_nWorkType + "/work_" + m_nWorkType + "_hall" + ( i + 1 ) + "-ipad.png";
					animation.addFrame( str );
				}
				
				CCAnimate action = CCAnimate.action(0.5f, animation, false);
				this.runAction(CCSequence.actions(action, CCCallFuncN.action( this, "onRemove")));
			}
		} else if ( m_nType == 2 ) {
			// Level 0 gives 0.6 per call, level 1 gives 0.9, and from level 2 on the value is
			// capped at 1.0. Scale grows by 0.5 × speed / 150 per call, so at 1.0 it rises by 0.5
			// every 150 calls.
			float fSpeedY = 0.6f + 0.3f * SlingShotZombie.g_nLevel;
			if ( fSpeedY > 1.0f ) fSpeedY = 1.0f;
			
			this.setScaleX( this.getScaleX() + 0.50f * fSpeedY / 150 );
			this.setScaleY( this.getScaleY() + 0.50f * fSpeedY / 150 );
			
			this.setPosition( this.getPosition().x, this.getPosition().y - fSpeedY );
			// A crawler that gets below y 20 ends the game.
			if ( this.getPosition().y < 20 ) {
				
				SlingShotZombie.g_bGameOver = true;
				GameScene.sharedInstance().showGameOver();
				
				this.unscheduleAllSelectors();
				this.onRemove( null );
			}
		}
		
		if ( m_bDied ) {
			
			SoundManager.sharedSoundManager().playEffect(R.raw.zombie_die);
			this.stopAllActions();
			// Unscheduling here means this death branch runs only once.
			this.unscheduleAllSelectors();
			
			if ( m_nType == 0 ) {
				this.setTexture( CCSprite.sprite( "img/Zombie/Zombie" + m_nWorkType + "/work_" + m_nWorkType + "_zombie5-ipad.png" ).getTexture() );
				// This schedule calls the float overload of onRemove, which keeps the death frame
				// on screen for 0.5 s.
				this.schedule( "onRemove", 0.5f );

				makeBloodEffect( this.getPosition() );
				
			} else if ( m_nType == 1 ) {
				CCAnimation animation = CCAnimation.animation("3");			
				
				for ( int i = 2; i >= 0; i-- )
				{
					String str = "img/Zombie/Zombie" + m_nWorkType + "/work_" + m_nWorkType + "_hall" + ( i + 1 ) + "-ipad.png";
					animation.addFrame( str );
				}
				
				CCAnimate action = CCAnimate.action(0.5f, animation, false);
				this.runAction(CCSequence.actions(action, CCCallFuncN.action( this, "onRemove")));
			} else if ( m_nType == 2 ) {
				
				this.onRemove( null );
				makeBloodEffect( this.getPosition() );
			}
		}
	}
	
	public void onRemove(Object sender) {
		this.unscheduleAllSelectors();
		this.removeFromParentAndCleanup( true );
	}

	/**
	 * This overload is for the scheduler; onRemove(null) calls and CCCallFuncN use the Object
	 * version.
	 */
	public void onRemove(float dt) {
		this.unscheduleAllSelectors();
		this.removeFromParentAndCleanup( true );
	}
	
	// The splash goes into the game scene: a crawler has already left its parent here.
	private void makeBloodEffect( CGPoint ptPos )
	{
		CCSprite sprBlood = CCSprite.sprite( "img/blood-ipad.png" );
		sprBlood.setPosition( ptPos.x, ptPos.y );
		GameScene.sharedInstance().addChild( sprBlood );
		sprBlood.runAction( CCSequence.actions( CCDelayTime.action( 0.5f ), CCCallFuncN.action( this, "onRemoveBlood" ) ) );
	}
	
	public void onRemoveBlood( Object sender ) {
		( (CCSprite) sender ).removeFromParentAndCleanup( true );
	}
}
