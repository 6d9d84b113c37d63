/*
 * Plays a whole round by putting a bird on the standing actor before each frame, checks that the
 * words are distinct and come from the chosen row, and checks that the best score is stored and
 * read back by a new game.
 */
package newgame.jiaoyucaichengyu;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import newgame.main.Cynos.Effects.bird;

/** Each kill answers a word of the round; a round's end keeps the best score. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

	void killOne(GameTesting game) {
		// The actor stands at (150,400) and its box hangs above its feet, so a bird at (150,370)
		// is hit in the next frame.
		game.view.birds.add(new bird(150, 370, 0, 0, game.view.bird_img));
		game.frames(1);
	}

	@Test
	public void aRoundOfWordsEndsAfterItsLastKillAndTheBestScoreSurvivesARestart() {
		GameTesting game = new GameTesting();
		game.view.bird_time = 1000;
		assertEquals(0, game.view.best);
		String[] round = Const.question_String;
		assertEquals(Const.question_num, new HashSet<String>(Arrays.asList(round)).size());
		assertTrue(Arrays.asList(Const.question_q[Const.question_type]).containsAll(Arrays.asList(round)));

		killOne(game);
		assertEquals(1, game.view.question_index);
		// Sixty frames let the first coin arrive. Later coins are still flying when the round
		// ends, so best is 10.
		game.frames(60);
		assertEquals(10, game.view.score);
		for (int i = 2; i < Const.question_num; i++) {
			killOne(game);
			assertEquals(i, game.view.question_index);
		}
		assertSame(round, Const.question_String);
		killOne(game);
		assertEquals(0, game.view.question_index);
		assertNotSame(round, Const.question_String);
		assertEquals(Const.question_num, new HashSet<String>(Arrays.asList(Const.question_String)).size());
		assertEquals(10, game.view.best);

		// A new game reads best back from storage.
		assertEquals(10, new GameTesting().view.best);
	}
}
