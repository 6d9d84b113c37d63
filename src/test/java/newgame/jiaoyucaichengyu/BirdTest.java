/*
 * Uses the real game view to check that a bird crossing the screen is removed without dying, and
 * that a jump into a placed bird starts every effect, whose coin then adds GOLD_NUM to the score.
 */
package newgame.jiaoyucaichengyu;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import newgame.main.Cynos.Effects.bird;

/** Birds fly past; a kill brings its effects and a gold that raises the score. */
@RunWith(RobolectricTestRunner.class)
public class BirdTest {

	@Test
	public void aBirdFliesPastTheRunningActorAndIsRemoved() {
		GameTesting game = new GameTesting();
		// bird_time starts at 0, so this first frame spawns a bird.
		game.frames(1);
		bird b = game.view.birds.get(0);
		assertTrue(b.bird_x > 800);
		for (int i = 0; i < 200 && game.view.birds.contains(b); i++) {
			game.frames(1);
		}
		assertFalse(game.view.birds.contains(b));
		assertFalse(b.dead);
		assertTrue(b.bird_x < -100);
	}

	@Test
	public void aJumpKillsABirdWhoseEffectsPlayAndWhoseGoldRaisesTheScore() {
		GameTesting game = new GameTesting();
		// Pushes the next spawn far off, so only the placed bird is in play.
		game.view.bird_time = 1000;
		bird b = new bird(170, 250, 0, 0, game.view.bird_img);
		game.view.birds.add(b);
		game.touch(100, 100);
		for (int i = 0; i < 20 && !b.dead; i++) {
			game.frames(1);
		}
		assertTrue(b.dead);
		assertEquals(1, game.view.stars.size());
		assertEquals(1, game.view.daoguangs.size());
		assertEquals(1, game.view.magics.size());
		assertEquals(8, game.view.effects.size());
		assertEquals(1, game.view.golds.size());

		// Nine frames later the star is gone but the coin is still flying, so score is still 0.
		game.frames(9);
		assertTrue(game.view.stars.isEmpty());
		assertEquals(0, game.view.score);
		for (int i = 0; i < 100 && !game.view.golds.isEmpty(); i++) {
			game.frames(1);
		}
		assertEquals(SurfaceViewActivity.AnimView.GOLD_NUM, game.view.score);
		assertEquals(1, game.view.nums.size());
		game.frames(30);
		assertTrue(game.view.birds.isEmpty());
		assertTrue(game.view.daoguangs.isEmpty());
		assertTrue(game.view.magics.isEmpty());
		assertTrue(game.view.effects.isEmpty());
		assertTrue(game.view.nums.isEmpty());
	}
}
