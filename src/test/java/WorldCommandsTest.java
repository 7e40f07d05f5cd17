/*
 * Checks /sun, /day, /difficulty and /gamemode on the world named world, reading the printed
 * changes and the replies. In each test alice is an operator, bob has no permissions, and carol
 * never joins.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WorldCommandsTest {

	private static final String USAGE = "[alice] SimpleServerTools» Usage: /difficulty <peaceful|easy|normal|hard>\n";

	private final TestServer server;

	WorldCommandsTest() throws Exception {
		server = new TestServer();
		server.type("join alice", "op alice", "join bob");
	}

	@Test
	void sunEndsStormAndThunder() throws Exception {
		// Storm is cleared before thunder, and both lines must appear in that order.
		assertEquals("* world: storm false\n* world: thundering false\n"
				+ "[alice] SimpleServerTools» The sun shines in world.\n", server.type("alice /sun"));
	}

	@Test
	void daySetsTime1000() throws Exception {
		assertEquals("* world: time 1000\n[alice] SimpleServerTools» It is day in world.\n", server.type("alice /day"));
	}

	@Test
	void difficultySetsEachLevel() throws Exception {
		for (String level : new String[] {"peaceful", "easy", "normal", "hard"}) {
			// The change line shows the enum constant, while the reply repeats the word as typed;
			// each lowercase word maps to its uppercase constant.
			assertEquals("* world: difficulty " + level.toUpperCase() + "\n"
					+ "[alice] SimpleServerTools» The difficulty of world is now " + level + ".\n",
					server.type("alice /difficulty " + level));
		}
	}

	@Test
	void difficultyWithoutAKnownWordShowsTheUsage() throws Exception {
		assertEquals(USAGE, server.type("alice /difficulty"));
		// Both no argument and an unknown word give the usage and no change line.
		assertEquals(USAGE, server.type("alice /difficulty insane"));
	}

	@Test
	void gamemodeSetsOwnMode() throws Exception {
		for (String mode : new String[] {"survival", "creative", "adventure", "spectator"}) {
			assertEquals("* alice: game mode " + mode.toUpperCase() + "\n"
					+ "[alice] SimpleServerTools» Your game mode is now " + mode + ".\n",
					server.type("alice /gamemode " + mode));
		}
	}

	@Test
	void gamemodeSetsAnotherPlayersMode() throws Exception {
		for (String mode : new String[] {"survival", "creative", "adventure", "spectator"}) {
			// With two words, the first names the player and the second the mode; only alice is
			// told.
			assertEquals("* bob: game mode " + mode.toUpperCase() + "\n"
					+ "[alice] SimpleServerTools» The game mode of bob is now " + mode + ".\n",
					server.type("alice /gamemode bob " + mode));
		}
	}

	@Test
	void gamemodeForAnOfflinePlayerChangesNothing() throws Exception {
		assertEquals("[alice] SimpleServerTools» That player is not online.\n",
				server.type("alice /gamemode carol creative"));
	}

	@Test
	void worldCommandsRefusePlayersWithoutPermission() throws Exception {
		// Both gamemode forms are refused too, which makes five refusals in all.
		String out = server.type("bob /sun", "bob /day", "bob /difficulty hard", "bob /gamemode creative",
				"bob /gamemode alice survival");
		assertEquals("[bob] SimpleServerTools» You do not have permission to do that.\n".repeat(5), out);
	}
}
