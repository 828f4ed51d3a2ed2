// Stand-in for cocos2d-android.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

/** Steps the sprite's texture through the frames over the duration; the game never restores the original frame. */
public class CCAnimate extends CCAction {
	private final CCAnimation m_animation;

	private CCAnimate(float duration, CCAnimation animation) {
		super(duration);
		m_animation = animation;
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation);
	}

	@Override
	public boolean update(float dt) {
		boolean done = super.update(dt);
		List<CCTexture2D> frames = m_animation.frames();
		((CCSprite) m_target).setTexture(frames.get(Math.min(frames.size() - 1, (int) (m_fElapsed / m_fDuration * frames.size()))));
		return done;
	}
}
