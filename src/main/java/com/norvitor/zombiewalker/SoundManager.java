/*
 * Plays one background track at a time through MediaPlayer, and short effects through a
 * four-stream SoundPool, from one lazily built shared instance. Both take their Context from
 * CCDirector's activity, so the director must be attached to a view before the first call.
 */
package com.norvitor.zombiewalker;

import java.util.HashMap;

import org.cocos2d.nodes.CCDirector;

import android.media.MediaPlayer;
import android.media.SoundPool;

// one background track at a time, and short effects
public class SoundManager {
	private static SoundManager g_soundManager;
	
	private MediaPlayer m_bgm;
	private final SoundPool m_soundPool = new SoundPool.Builder().setMaxStreams(4).build();
	// resource id to the SoundPool's sound id
	private final HashMap<Integer, Integer> m_sounds = new HashMap<Integer, Integer>();
	
	public static SoundManager sharedSoundManager() {
		
		if ( g_soundManager == null )
			g_soundManager = new SoundManager();
		return g_soundManager;
	}
	
	public void playBGM(int resId, boolean loop) {
		
		if ( m_bgm != null )
			m_bgm.release();
		
		m_bgm = MediaPlayer.create(CCDirector.sharedDirector().getActivity(), resId);
		// If creation fails, create gives null and no track plays.
		if ( m_bgm == null )
			return;
		m_bgm.setLooping(loop);
		m_bgm.start();
	}
	
	public void playEffect(int resId) {
		
		Integer soundId = m_sounds.get(resId);
		if ( soundId == null ) {
			soundId = m_soundPool.load(CCDirector.sharedDirector().getActivity(), resId, 1);
			m_sounds.put(resId, soundId);
		}
		m_soundPool.play(soundId, 1, 1, 1, 0, 1);
	}
}
