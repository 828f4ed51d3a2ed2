// Stand-in for cocos2d-android.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;

public class CCDirector {
	private static final CCDirector g_director = new CCDirector();

	private CCGLSurfaceView m_view;
	private Handler m_handler;
	private float m_fWidth, m_fHeight;
	private CCScene m_scene;
	private boolean m_bPaused;
	private long m_lLastFrame;

	private final Runnable m_frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (!m_bPaused && m_scene != null)
				m_scene.tick((now - m_lLastFrame) / 1000f);
			m_lLastFrame = now;
			m_handler.postDelayed(this, 16);
		}
	};

	public static CCDirector sharedDirector() {
		return g_director;
	}

	public void attachInView(CCGLSurfaceView view) {
		if (m_handler != null)
			m_handler.removeCallbacks(m_frame);
		m_view = view;
		m_handler = new Handler(Looper.getMainLooper());
		m_lLastFrame = SystemClock.uptimeMillis();
		m_handler.postDelayed(m_frame, 16);
	}

	public void setScreenSize(float width, float height) {
		m_fWidth = width;
		m_fHeight = height;
	}

	public Activity getActivity() {
		return (Activity) m_view.getContext();
	}

	public void runWithScene(CCScene scene) {
		m_scene = scene;
	}

	/**
	 * Only swaps the scene; the library also sends the old one onExit and cleanup.
	 */
	public void replaceScene(CCScene scene) {
		m_scene = scene;
	}

	public CCScene getRunningScene() {
		return m_scene;
	}

	public void pause() {
		m_bPaused = true;
	}

	public void resume() {
		m_bPaused = false;
	}

	public boolean getIsPaused() {
		return m_bPaused;
	}

	public CGPoint convertToGL(CGPoint pt) {
		return CGPoint.make(pt.x * m_fWidth / m_view.getWidth(), (m_view.getHeight() - pt.y) * m_fHeight / m_view.getHeight());
	}

	// touch-enabled layers, top-most first, until one takes it
	public boolean onTouch(MotionEvent event) {
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		addTouchLayers(m_scene, layers);
		for (CCLayer layer : layers) {
			// Only down and up reach layers; the library also dispatches moves and cancels.
			if (event.getAction() == MotionEvent.ACTION_DOWN ? layer.ccTouchesBegan(event) : event.getAction() == MotionEvent.ACTION_UP && layer.ccTouchesEnded(event))
				break;
		}
		return true;
	}

	private static void addTouchLayers(CCNode node, ArrayList<CCLayer> layers) {
		if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
			layers.add(0, (CCLayer) node);
		for (CCNode child : node.getChildren())
			addTouchLayers(child, layers);
	}
}
