/*
 * Drives the spawn, home and warp commands through console lines and checks both the replies and
 * the YAML files written. JUnit builds a new instance for each test, so the constructor gives
 * every test a fresh server. In it alice is an operator standing at 20 70 -20 and bob has no
 * permissions.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class HomeCommandsTest {

	/**
	 * The UUID derived from "OfflinePlayer:alice", the way offline-mode servers name players;
	 * alice's home file and key are expected to use it.
	 */
	private static final String ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:alice".getBytes(StandardCharsets.UTF_8)).toString();
	/**
	 * The six values as the block-style dump writes them, indented two spaces under one key, for
	 * alice at 20 70 -20 with yaw and pitch 0.
	 */
	private static final String SAVED = "  world: world\n  x: 20.0\n  y: 70.0\n  z: -20.0\n  yaw: 0.0\n  pitch: 0.0\n";

	private final TestServer server;

	HomeCommandsTest() throws Exception {
		server = new TestServer();
		server.type("join alice", "op alice", "join bob", "move alice 20 70 -20");
	}

	@Test
	void spawnReturnsToTheSetSpawn() throws Exception {
		assertEquals("[alice] SimpleServerTools» The spawn point is set here.\n", server.type("alice /setspawn"));
		assertEquals("spawn:\n" + SAVED, Files.readString(Path.of("plugins/SimpleServerTools/spawn.yml")));
		server.type("move alice 0 64 0");
		// The "* alice: at" line is the teleport. Moving to 0 64 0 first shows that /spawn
		// restores the saved 20 70 -20.
		assertEquals("* alice: at world 20.0 70.0 -20.0\n[alice] SimpleServerTools» Teleported to the spawn point.\n",
				server.type("alice /spawn"));
	}

	@Test
	void spawnBeforeSetspawnFindsNone() throws Exception {
		assertEquals("[alice] SimpleServerTools» No spawn point is set.\n", server.type("alice /spawn"));
	}

	@Test
	void homeReturnsToTheSetHomeUntilDeleted() throws Exception {
		assertEquals("[alice] SimpleServerTools» Your home is set here.\n", server.type("alice /sethome"));
		assertEquals(ALICE + ":\n" + SAVED, Files.readString(Path.of("plugins/SimpleServerTools/homes/" + ALICE + ".yml")));
		server.type("move alice 0 64 0");
		assertEquals("* alice: at world 20.0 70.0 -20.0\n[alice] SimpleServerTools» Welcome home.\n"
				+ "[alice] SimpleServerTools» Type /home delete to delete your home.\n",
				server.type("alice /home"));
		// Deleting removes the home, so the next /home gets the no-home reply instead of a
		// teleport.
		assertEquals("[alice] SimpleServerTools» Your home is deleted.\n"
				+ "[alice] SimpleServerTools» You have no home. Set one with /sethome.\n",
				server.type("alice /home delete", "alice /home"));
	}

	@Test
	void homeWithTheFallThroughFlagStopsAfterItsReply() throws Exception {
		// With the flag set, each reply must still come alone: /home without a home gives one
		// line, and a set home still teleports.
		Settings.fallThrough = true;
		try {
			assertEquals("[alice] SimpleServerTools» You have no home. Set one with /sethome.\n", server.type("alice /home"));
			server.type("alice /sethome", "move alice 0 64 0");
			assertEquals("* alice: at world 20.0 70.0 -20.0\n[alice] SimpleServerTools» Welcome home.\n"
					+ "[alice] SimpleServerTools» Type /home delete to delete your home.\n", server.type("alice /home"));
		} finally {
			// Reset in finally because the flag is static and would leak into later tests.
			Settings.fallThrough = false;
		}
	}

	@Test
	void warpReturnsToTheSetWarpUntilDeleted() throws Exception {
		assertEquals("[alice] SimpleServerTools» Warp Mine is set here.\n", server.type("alice /setwarp Mine"));
		// The warp key is the owner's UUID joined to the lowercased name, so /setwarp Mine writes
		// ALICE + "mine" into the shared warps.yml.
		assertEquals(ALICE + "mine:\n" + SAVED, Files.readString(Path.of("plugins/SimpleServerTools/warps.yml")));
		server.type("move alice 0 64 0");
		assertEquals("* alice: at world 20.0 70.0 -20.0\n[alice] SimpleServerTools» Teleported to warp mine.\n",
				server.type("alice /warp mine"));
		assertEquals("[alice] SimpleServerTools» Warp mine is deleted.\n"
				+ "[alice] SimpleServerTools» You have no warp named mine.\n",
				server.type("alice /delwarp mine", "alice /warp mine"));
	}

	@Test
	void setwarpKeepsAWarpThatIsSet() throws Exception {
		server.type("alice /setwarp mine", "move alice 0 64 0");
		// MINE lowercases to the taken key mine, so it is refused and the reply echoes the name as
		// typed; the warp still leads to 20 70 -20.
		assertEquals("[alice] SimpleServerTools» You have a warp named MINE already.\n", server.type("alice /setwarp MINE"));
		assertEquals("* alice: at world 20.0 70.0 -20.0\n[alice] SimpleServerTools» Teleported to warp mine.\n",
				server.type("alice /warp mine"));
	}

	@Test
	void warpsWithoutANameShowTheUsage() throws Exception {
		assertEquals("[alice] SimpleServerTools» Usage: /warp <name>\n[alice] SimpleServerTools» Usage: /delwarp <name>\n",
				server.type("alice /warp", "alice /delwarp"));
	}

	@Test
	void homeCommandsRefusePlayersWithoutPermission() throws Exception {
		assertEquals("[bob] SimpleServerTools» You do not have permission to do that.\n".repeat(7),
				server.type("bob /setspawn", "bob /spawn", "bob /sethome", "bob /home", "bob /setwarp x", "bob /warp x",
						"bob /delwarp x"));
	}
}
