/*
 * Checks /tp, /tphere and /tpa. Each test starts a fresh server with alice at 5 64 5 and bob at
 * 100 70 -50, both operators, plus carol without permissions. dave never joins, so every command
 * naming him must find him offline.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class TeleportCommandsTest {

	/**
	 * A pending request is stored in a file named after the player who was asked, not after the
	 * asker.
	 */
	private static final Path REQUEST = Path.of("plugins/SimpleServerTools/requests/bob.yml");

	private final TestServer server;

	TeleportCommandsTest() throws Exception {
		server = new TestServer();
		server.type("join alice", "op alice", "join bob", "op bob", "join carol", "move alice 5 64 5",
				"move bob 100 70 -50");
	}

	@Test
	void tpTakesThePlayerToAnother() throws Exception {
		assertEquals("* alice: at world 100.0 70.0 -50.0\n[alice] SimpleServerTools» Teleported to bob.\n",
				server.type("alice /tp bob"));
	}

	@Test
	void tpTakesOnePlayerToAnother() throws Exception {
		// With two names the first player is moved to the second, and only the moved player is
		// told.
		assertEquals("* carol: at world 100.0 70.0 -50.0\n[carol] SimpleServerTools» alice teleported you to bob.\n",
				server.type("alice /tp carol bob"));
	}

	@Test
	void tphereBringsThePlayer() throws Exception {
		assertEquals("* bob: at world 5.0 64.0 5.0\n[alice] SimpleServerTools» bob was brought to you.\n",
				server.type("alice /tphere bob"));
	}

	@Test
	void tpaAcceptedBringsTheAskerAndEndsTheRequest() throws Exception {
		assertEquals("[alice] SimpleServerTools» Teleport request sent to bob.\n"
				+ "[bob] SimpleServerTools» alice wants to teleport to you.\n"
				+ "[bob] SimpleServerTools» Type /tpa accept to let them come.\n"
				+ "[bob] SimpleServerTools» Type /tpa deny to refuse.\n", server.type("alice /tpa bob"));
		// The request records its kind and the asker. /tpa accept reads it to move alice to bob
		// and then deletes the file.
		assertEquals("type: tpa\nfrom: alice\n", Files.readString(REQUEST));
		assertEquals("* alice: at world 100.0 70.0 -50.0\n[bob] SimpleServerTools» alice was teleported to you.\n",
				server.type("bob /tpa accept"));
		assertFalse(Files.exists(REQUEST));
	}

	@Test
	void tpaDeniedMovesNobody() throws Exception {
		server.type("alice /tpa bob");
		assertEquals("[bob] SimpleServerTools» You denied the request of alice.\n"
				+ "[alice] SimpleServerTools» bob denied your teleport request.\n", server.type("bob /tpa deny"));
		// Denying also ends the request, so a later accept finds none.
		assertEquals("[bob] SimpleServerTools» You have no teleport request.\n", server.type("bob /tpa accept"));
	}

	@Test
	void teleportsToAnOfflinePlayerMoveNobody() throws Exception {
		assertEquals("[alice] SimpleServerTools» That player is not online.\n".repeat(4),
				server.type("alice /tp dave", "alice /tp bob dave", "alice /tphere dave", "alice /tpa dave"));
	}

	@Test
	void teleportsRefusePlayersWithoutPermission() throws Exception {
		assertEquals("[carol] SimpleServerTools» You do not have permission to do that.\n".repeat(3),
				server.type("carol /tp alice", "carol /tphere alice", "carol /tpa alice"));
	}
}
