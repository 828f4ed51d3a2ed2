package com.norvitor.zombiewalker.scence;

import java.util.Random;

import com.norvitor.zombiewalker.SlingShotZombie;
import com.norvitor.zombiewalker.scence.game.GameOverLayer;
import com.norvitor.zombiewalker.scence.game.GameSuccessLayer;
import com.norvitor.zombiewalker.scence.game.PauseLayer;
import com.norvitor.zombiewalker.scence.game.Zombie;

import nodes.GrowButton;
import nodes.MyScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

import android.view.MotionEvent;

/**
 * m_nGameMode 0 (classic) clears the level at KILL_TARGET kills, 1 (time race) within TIME_LIMIT
 * seconds, 2 (practice) has neither. An overlay pauses the director, so the game stands still.
 */
public class GameScene extends MyScene {
	private static final int KILL_TARGET = 10;
	private static final float TIME_LIMIT = 20;
	private static final float SPAWN_INTERVAL = 1.0f;
	// the first frame of each zombie type, by work type
	private static final String[] ZOMBIE_FRAMES = { "img/Zombie/Zombie%d/work_%d_zombie1-ipad.png", "img/Zombie/Zombie%d/work_%d_hall1-ipad.png", "img/other zombie/zombie_craw_%d/work_%d_zombie_crawl0001-ipad.png" };
	
	private static GameScene g_sharedInstance;
	
	public int m_nGameMode;
	private float m_fSpawnTime;
	private float m_fTimeLeft = TIME_LIMIT;
	private CCLabel m_lblScore;
	private final Random m_random = new Random();
	
	// returns a CCScene that contains this layer as the only child
	public static CCScene scene(int nMode) {
		
		CCScene scene = CCScene.node();

		GameScene layer = new GameScene(nMode);

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}
	
	// the one last built
	public static GameScene sharedInstance() {
		return g_sharedInstance;
	}

	public GameScene(int nMode) {
		
		g_sharedInstance = this;
		m_nGameMode = nMode;
		
		init();
	}

	@Override
	protected void init() {

		super.init();
		
		SlingShotZombie.g_nScore = 0;
		SlingShotZombie.g_bGameOver = false;
		setIsTouchEnabled(true);
		
		CCSprite sprBg = CCSprite.sprite("img/bg/game_bg" + ( SlingShotZombie.g_nSelectedTheme + 1 ) + "-ipad.png");
		addChild( sprBg );
		sprBg.setPosition(384, 512);
		
		m_lblScore = CCLabel.makeLabel("Score :-0", "Marker felt", 44);
		addChild( m_lblScore );
		m_lblScore.setPosition(300, 980);
		m_lblScore.setColor(ccColor3B.ccBLACK);
		
		GrowButton btnPause = GrowButton.buttonWithSpriteFileName("img/btn/btnPause-ipad.png", "img/btn/btnPause-ipad.png", this, "onPause");
		addChild( btnPause );
		btnPause.setPosition(720, 980);
		
		schedule("onTime", 0);
	}
	
	public void onTime(float dt) {
		
		m_fSpawnTime += dt;
		if ( m_fSpawnTime >= SPAWN_INTERVAL ) {
			m_fSpawnTime = 0;
			addZombie();
		}
		
		if ( m_nGameMode == 1 )
			m_fTimeLeft -= dt;
		m_lblScore.setString("Score :-" + SlingShotZombie.g_nScore + ( m_nGameMode == 1 ? "  Time :-" + (int) Math.ceil( m_fTimeLeft ) : "" ));
		
		if ( m_nGameMode != 2 && SlingShotZombie.g_nScore >= KILL_TARGET ) {
			showOverlay( new GameSuccessLayer() );
		} else if ( m_nGameMode == 1 && m_fTimeLeft <= 0 ) {
			SlingShotZombie.g_bGameOver = true;
			showGameOver();
		}
	}
	
	private void addZombie() {
		
		int nType = m_random.nextInt( 3 );
		// theme 0 gives work type 1
		int nWorkType = SlingShotZombie.g_nSelectedTheme + 1;
		
		Zombie zombie = new Zombie( String.format( ZOMBIE_FRAMES[nType], nWorkType, nWorkType ) );
		addChild( zombie );
		
		// walkers come in off the left edge, hall zombies stand anywhere, crawlers start small at the top
		if ( nType == 0 ) {
			zombie.setPosition( -48, 150 + m_random.nextInt( 500 ) );
		} else if ( nType == 1 ) {
			zombie.setPosition( 100 + m_random.nextInt( 568 ), 150 + m_random.nextInt( 650 ) );
		} else {
			zombie.setScale( 0.3f );
			zombie.setPosition( 100 + m_random.nextInt( 568 ), 940 );
		}
		zombie.initType( nType, nWorkType );
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		
		if ( CCDirector.sharedDirector().getIsPaused() )
			return false;
		
		CGPoint pt = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );
		
		// the top-most zombie under the touch dies; Zombie plays its death on its next call
		for ( int i = getChildren().size() - 1; i >= 0; i-- ) {
			CCNode node = getChildren().get( i );
			if ( node instanceof Zombie && !((Zombie) node).m_bDied && CGRect.containsPoint( node.getBoundingBox(), pt ) ) {
				Zombie zombie = (Zombie) node;
				zombie.m_bDied = true;
				zombie.m_nHitCount++;
				SlingShotZombie.g_nScore++;
				return true;
			}
		}
		return false;
	}
	
	public void onPause(Object sender) {
		
		if ( !CCDirector.sharedDirector().getIsPaused() )
			showOverlay( new PauseLayer() );
	}
	
	public void showGameOver() {
		
		// Every crawler that gets through calls this. The first overlay pauses the game, so only
		// one is shown.
		if ( !CCDirector.sharedDirector().getIsPaused() )
			showOverlay( new GameOverLayer() );
	}
	
	private void showOverlay(MyScene layer) {
		
		addChild( layer );
		CCDirector.sharedDirector().pause();
	}
	
	@Override
	public void removeChild(CCNode child, boolean cleanup) {
		
		super.removeChild( child, cleanup );
		
		// PauseLayer's Resume only takes the overlay away: play goes on when it leaves.
		if ( child instanceof PauseLayer )
			CCDirector.sharedDirector().resume();
	}
}
