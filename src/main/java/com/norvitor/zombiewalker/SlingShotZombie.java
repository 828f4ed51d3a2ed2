package com.norvitor.zombiewalker;

import com.norvitor.zombiewalker.scence.LogoScene;
import com.revmob.RevMob;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

import android.app.Activity;
import android.os.Bundle;

public class SlingShotZombie extends Activity {
	public static int g_nLevel;
	public static int g_nScore;
	public static boolean g_bGameOver;
	public static int g_nSelectedTheme;
	// Only the first theme is built.
	public static int g_nAvailableThemeCount = 1;
	
	private RevMob m_revmob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		
		// The scenes lay out in a 768 x 1024 design space.
		CCDirector.sharedDirector().attachInView(view);
		CCDirector.sharedDirector().setScreenSize(768, 1024);
		
		m_revmob = RevMob.start(this);
		
		CCDirector.sharedDirector().runWithScene(LogoScene.scene());
	}
	
	// asks the ad service for a full-screen ad
	public void revmob() {
		m_revmob.showFullscreen(this);
	}
}
