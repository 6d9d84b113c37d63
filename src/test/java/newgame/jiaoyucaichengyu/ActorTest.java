/*
 * Drives frames through GameTesting and reads the actor's y to check the jump: a touch lifts it
 * off the 400 line, it peaks above y 250, and it lands back running and stays down.
 */
package newgame.jiaoyucaichengyu;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The actor runs on the ground line, and a touch makes it jump and land running. */
@RunWith(RobolectricTestRunner.class)
public class ActorTest {

	@Test
	public void touchMakesTheActorJumpAndLandRunning() {
		GameTesting game = new GameTesting();
		Actor actor = game.view.actor;
		game.frames(40);
		assertEquals(400, actor.p_y, 0);
		assertEquals(actor.STATE_RUN, actor.p_state);

		game.touch(300, 200);
		game.frames(2);
		assertTrue(actor.p_y < 400);
		float top = actor.p_y;
		// Stops at landing or after 60 frames, keeping the smallest y seen as the peak.
		for (int i = 0; i < 60 && actor.p_y < 400; i++) {
			game.frames(1);
			top = Math.min(top, actor.p_y);
		}
		assertTrue(top < 250);
		assertEquals(400, actor.p_y, 0);
		assertEquals(actor.STATE_RUN, actor.p_state);
		game.frames(20);
		assertEquals(400, actor.p_y, 0);
	}
}
