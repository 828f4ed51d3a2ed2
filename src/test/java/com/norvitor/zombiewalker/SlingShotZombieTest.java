/*
 * Runs the whole app under Robolectric through its content view: idle lets the main looper run
 * CCDirector's frames, and tap sends touches at design-space points. Each game test reaches
 * GameScene through startGame's fixed taps, then checks the running layer, its overlays, the
 * layer's mode and SlingShotZombie's static score, level and theme.
 */
package com.norvitor.zombiewalker;

import static com.norvitor.zombiewalker.SlingShotZombie.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.os.Looper;
import android.view.*;

import com.norvitor.zombiewalker.scence.*;
import com.norvitor.zombiewalker.scence.game.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2d.nodes.*;
import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

// taps on the view at points of the 768 x 1024 design space (y up)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w768dp-h1024dp-mdpi")
public class SlingShotZombieTest {
	/**
	 * Design-space y of the classic, time race and practice buttons on the mode screen; startGame
	 * taps them at x 384, and they give modes 0, 1 and 2.
	 */
	private static final int CLASSIC = 512, TIME_RACE = 405, PRACTICE = 298;
	private View m_view;

	private void start() {
		// a long track: the shadow player's loops pile up messages
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		SlingShotZombie activity = Robolectric.buildActivity(SlingShotZombie.class).setup().get();
		m_view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private CCNode startGame(int nModeButtonY) {
		start();
		// 3.1 s gets past the logo; then come the title button, the mode button and the first
		// theme at 264, 512.
		idle(3.1);
		tap(384, 280);
		tap(384, nModeButtonY);
		tap(264, 512);
		return layer();
	}

	/**
	 * Advances the main looper's clock and runs each task that falls due; CCDirector's frame
	 * reposts itself every 16 ms, so one second is about 62 ticks of 0.016 s.
	 */
	private static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void tap(float x, float y) {
		// Down, then up: menus fire only on an up over the same item, while GameScene acts on the
		// down. y is flipped because view y grows downward, and convertToGL turns it back.
		m_view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1024 - y, 0));
		m_view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1024 - y, 0));
	}

	private static CCNode layer() {
		// The scene's first child is the screen layer; overlays are added to that layer, not to
		// the scene.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private static <T> List<T> children(CCNode node, Class<T> type) {
		return node.getChildren().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	private static Zombie addZombie(int nType, float x, float y) {
		// Work type 1 frame with a set kind and place instead of GameScene's random spawn; as in
		// GameScene.addZombie, initType comes after setPosition.
		Zombie zombie = new Zombie("img/Zombie/Zombie1/work_1_zombie1-ipad.png");
		layer().addChild(zombie);
		zombie.setPosition(x, y);
		zombie.initType(nType, 1);
		return zombie;
	}

	private static String scoreOn(Class<? extends CCNode> overlay) {
		List<? extends CCNode> overlays = children(layer(), overlay);
		assertEquals(1, overlays.size());
		return children(overlays.get(0), CCLabel.class).get(0).getString();
	}

	private static void idleUntilOver() {
		for (int i = 0; i < 60 && children(layer(), GameOverLayer.class).isEmpty(); i++)
			idle(1);
	}

	@Test
	public void startShowsLogoThenTitleWithMusic() {
		MediaPlayer[] bgm = new MediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((player, shadow) -> bgm[0] = player);
		start();
		idle(2.9);
		assertTrue(layer() instanceof LogoScene);
		idle(0.2);
		assertTrue(layer() instanceof TitleScene);
		assertTrue(bgm[0].isPlaying() && bgm[0].isLooping());
	}

	@Test
	public void menusResetLevelAskForAdAndCarryModeAndTheme() {
		start();
		idle(3.1);
		// Set away from 0 so that the title button's reset shows, together with one more RevMob
		// log line for the ad.
		g_nLevel = 4;
		int nAds = ShadowLog.getLogsForTag("RevMob").size();
		tap(384, 280);
		assertEquals(0, g_nLevel);
		assertEquals(nAds + 1, ShadowLog.getLogsForTag("RevMob").size());
		tap(384, 192);
		assertTrue(layer() instanceof TitleScene);
		tap(384, 280);
		tap(384, TIME_RACE);
		g_nSelectedTheme = 3;
		tap(264, 512);
		assertEquals(0, g_nSelectedTheme);
		assertEquals(1, ((GameScene) layer()).m_nGameMode);
	}

	@Test
	public void lockedThemeIgnoresTaps() {
		// With no theme open, the theme tap must leave the theme screen running; finally restores
		// the count for later tests.
		g_nAvailableThemeCount = 0;
		try {
			assertTrue(startGame(CLASSIC) instanceof ThemeSelectScene);
		} finally {
			g_nAvailableThemeCount = 1;
		}
	}

	@Test
	public void tapKillsZombieWithSoundAndBlood() throws Exception {
		startGame(PRACTICE);
		Field field = SoundManager.class.getDeclaredField("m_soundPool");
		field.setAccessible(true);
		ShadowSoundPool pool = shadowOf((SoundPool) field.get(SoundManager.sharedSoundManager()));
		pool.clearPlayed();
		Zombie zombie = addZombie(0, 300, 500);
		tap(300, 500);
		assertEquals(1, g_nScore);
		// The score counts on the touch itself; the sound and the blood come on the zombie's later
		// frames.
		idle(0.1);
		assertTrue(pool.wasResourcePlayed(R.raw.zombie_die));
		// the background and the blood splash, as plain sprites
		assertEquals(2, children(layer(), CCSprite.class).size() - children(layer(), Zombie.class).size());
		idle(1);
		assertFalse(layer().getChildren().contains(zombie));
		assertEquals(1, children(layer(), CCSprite.class).size() - children(layer(), Zombie.class).size());
	}

	@Test
	public void zombiesMoveByTheirKindAndSpeedUpWithTheLevel() {
		startGame(PRACTICE);
		Zombie walker = addZombie(0, 100, 500), hall = addZombie(1, 400, 300), crawler = addZombie(2, 600, 900);
		idle(1);
		// addZombie leaves the crawler at scale 1. After a second it has moved down more than 20
		// and grown past 1.1, the walker has gone right along its row, and the hall zombie has
		// stayed put.
		assertTrue(walker.getPosition().x > 200 && walker.getPosition().y == 500);
		assertTrue(hall.getPosition().x == 400 && hall.getPosition().y == 300);
		float fStep = 900 - crawler.getPosition().y, fWalk = walker.getPosition().x - 100;
		assertTrue(fStep > 20 && crawler.getScaleX() > 1.1f);
		idle(3.5);
		assertFalse(layer().getChildren().contains(hall));
		// a frame at levels 0, 1, 4: crawlers 0.6, 0.9, 1.0; walkers 1.44, 1.8, 2.4
		for (int i = 1; i < 3; i++) {
			g_nLevel = i * i;
			crawler = addZombie(2, 600, 900);
			walker = addZombie(0, 100, 500);
			idle(1);
			// Ratios to the level 0 frame: crawlers 0.9 / 0.6 = 1.5 and 1.0 / 0.6 ≈ 1.67; walkers
			// 1.8 / 1.44 = 1.25 and 2.4 / 1.44 ≈ 1.67.
			assertEquals(i == 1 ? 1.5f : 1.0f / 0.6f, (900 - crawler.getPosition().y) / fStep, 0.05f);
			assertEquals(i == 1 ? 1.25f : 1.0f / 0.6f, (walker.getPosition().x - 100) / fWalk, 0.05f);
		}
	}

	@Test
	public void classicClearsAtTargetAndNextLevelKeepsMode() {
		CCNode game = startGame(CLASSIC);
		// At most 50 s of play, tapping each zombie on screen; walkers start at x -48, so any not
		// yet in view are skipped.
		for (int i = 0; i < 100 && g_nScore < 10; i++) {
			idle(0.5);
			for (Zombie zombie : children(game, Zombie.class)) {
				CGPoint pt = zombie.getPosition();
				// Stops at 10 so that no 11th kill lands before the next frame shows the success
				// overlay.
				if (pt.x > 0 && pt.x < 768 && g_nScore < 10)
					tap(pt.x, pt.y);
			}
		}
		idle(0.1);
		assertEquals("Score :-10", scoreOn(GameSuccessLayer.class));
		tap(492, 400);
		assertEquals(0, ((GameScene) layer()).m_nGameMode);
		assertEquals(1, g_nLevel);
	}

	@Test
	public void timeRaceIsOverWhenItsClockRunsOut() {
		startGame(TIME_RACE);
		idle(19.5);
		assertTrue(children(layer(), GameOverLayer.class).isEmpty());
		idle(1);
		assertEquals("Score :-0", scoreOn(GameOverLayer.class));
	}

	@Test
	public void crawlerThroughShowsOneGameOverThenReplayAndBack() {
		startGame(PRACTICE);
		g_nLevel = 2;
		idleUntilOver();
		// The first overlay paused the game, so this call adds none and scoreOn still finds
		// exactly one.
		GameScene.sharedInstance().showGameOver();
		assertEquals("Score :-0", scoreOn(GameOverLayer.class));
		tap(504, 400);
		assertEquals(2, ((GameScene) layer()).m_nGameMode);
		assertEquals(2, g_nLevel);
		idleUntilOver();
		tap(264, 400);
		assertTrue(layer() instanceof GameModeScene);
		assertEquals(0, g_nLevel);
	}

	@Test
	public void pauseHoldsTheGameUntilResumeAndOffersReplayAndMenu() {
		CCNode game = startGame(CLASSIC);
		idle(2.5);
		Zombie walker = addZombie(0, 100, 300);
		tap(720, 980);
		List<Zombie> zombies = children(game, Zombie.class);
		idle(2);
		assertEquals(zombies, children(game, Zombie.class));
		assertEquals(100, walker.getPosition().x, 0);
		// GameScene ignores touches while paused, so this tap on the walker scores nothing.
		tap(100, 300);
		assertEquals(0, g_nScore);
		// Resume removes the PauseLayer; GameScene.removeChild then resumes the director and the
		// walker moves on.
		tap(384, 576);
		idle(0.1);
		assertTrue(walker.getPosition().x > 100);
		tap(720, 980);
		tap(384, 490);
		assertNotSame(game, layer());
		tap(720, 980);
		tap(384, 405);
		assertTrue(layer() instanceof TitleScene);
	}
}
