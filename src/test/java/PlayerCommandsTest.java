/*
 * Checks /fly, /heal, /kick, /ban and /unban through console lines. It compares the target's
 * printed state changes, the reply to each player and, for bans, the files under bans. Each test
 * starts a fresh server with alice as operator and bob without permissions. carol never joins, so
 * she counts as offline.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest {

	private static final String PREFIX = "SimpleServerTools» ";
	/** HealCommand's prefix, made of its own opaque strings. */
	private static final String HEAL_PREFIX = "OQEbIx5kHSMrNTcXDiolIgsUKx8XFCg8LiIdNyQPDBUEchYrWAIRUQswbFI=";

	private final TestServer server;

	PlayerCommandsTest() throws Exception {
		server = new TestServer();
		server.type("join alice", "op alice", "join bob");
	}

	@Test
	void flyTogglesOwnFlight() throws Exception {
		// Enabling one's own flight sets allow flight before flying, and disabling clears flying
		// first; the assertions fix that order.
		assertEquals("* alice: allow flight true\n* alice: flying true\n[alice] " + PREFIX + "You can fly now.\n",
				server.type("alice /fly"));
		assertEquals("* alice: flying false\n* alice: allow flight false\n[alice] " + PREFIX + "You can no longer fly.\n",
				server.type("alice /fly"));
	}

	@Test
	void flyTogglesAnotherPlayersFlight() throws Exception {
		assertEquals("* bob: allow flight true\n* bob: flying true\n[alice] " + PREFIX + "bob can fly now.\n"
				+ "[bob] " + PREFIX + "alice let you fly.\n", server.type("alice /fly bob"));
		// For another player, disabling turns allow flight off before flying, and the target is
		// told who ended it.
		assertEquals("* bob: allow flight false\n* bob: flying false\n[alice] " + PREFIX + "bob can no longer fly.\n"
				+ "[bob] " + PREFIX + "alice ended your flight.\n", server.type("alice /fly bob"));
	}

	@Test
	void healRestoresHealthAndFood() throws Exception {
		// Health and food go to 20 both for oneself and for a target, who also learns who healed
		// them.
		assertEquals("* alice: health 20.0\n* alice: food 20\n[alice] " + HEAL_PREFIX + "You have been healed.\n",
				server.type("alice /heal"));
		assertEquals("* bob: health 20.0\n* bob: food 20\n[alice] " + HEAL_PREFIX + "You healed bob.\n"
				+ "[bob] " + HEAL_PREFIX + "You were healed by alice.\n", server.type("alice /heal bob"));
	}

	@Test
	void flyHealAndKickForAnOfflinePlayerChangeNothing() throws Exception {
		// Each command gives one refusal with its own prefix and prints no state line, so nothing
		// changed.
		assertEquals("[alice] " + PREFIX + "That player is not online.\n"
				+ "[alice] " + HEAL_PREFIX + "That player is not online.\n"
				+ "[alice] " + PREFIX + "That player is not online.\n",
				server.type("alice /fly carol", "alice /heal carol", "alice /kick carol"));
	}

	@Test
	void flyWithTheFallThroughFlagStopsAfterItsReply() throws Exception {
		Settings.fallThrough = true;
		try {
			assertEquals("* alice: allow flight true\n* alice: flying true\n[alice] " + PREFIX + "You can fly now.\n",
					server.type("alice /fly"));
			assertEquals("[alice] " + PREFIX + "That player is not online.\n", server.type("alice /fly carol"));
		} finally {
			Settings.fallThrough = false;
		}
	}

	@Test
	void kickDisconnectsThePlayer() throws Exception {
		assertEquals("* bob: kicked: " + PREFIX + "You were kicked from the server.\n"
				+ "[alice] " + PREFIX + "bob was kicked.\n", server.type("alice /kick bob"));
		// A kicked player is offline, so a later command naming bob finds nobody.
		assertEquals("[alice] " + PREFIX + "That player is not online.\n", server.type("alice /fly bob"));
	}

	@Test
	void banKicksAndRefusesTheNextJoinUntilUnban() throws Exception {
		// /ban replies and then kicks bob with the ban text. His next join is refused with the
		// same text until /unban removes the record, after which he joins at 0 64 0.
		assertEquals("[alice] " + PREFIX + "bob is banned.\n* bob: kicked: " + PREFIX + "You are banned: griefing\n",
				server.type("alice /ban bob griefing"));
		assertEquals("bob may not join: You are banned: griefing\n", server.type("join bob"));
		assertEquals("[alice] " + PREFIX + "bob is no longer banned.\nbob joined world at 0.0 64.0 0.0\n",
				server.type("alice /unban bob", "join bob"));
	}

	@Test
	void banAndUnbanRefuseWhatTheyCannotDo() throws Exception {
		assertEquals("[alice] " + PREFIX + "Usage: /ban <player> <reason>\n", server.type("alice /ban bob"));
		assertEquals("[alice] " + PREFIX + "That player is not banned.\n", server.type("alice /unban bob"));
		// A hand-written bans/bob.yml is enough for /ban to refuse, so the record's existence
		// marks the ban whatever its contents.
		Files.createDirectories(Path.of("plugins/SimpleServerTools/bans"));
		Files.writeString(Path.of("plugins/SimpleServerTools/bans/bob.yml"), "banned: 'true'\nreason: spam\n");
		assertEquals("[alice] " + PREFIX + "That player is banned already.\n", server.type("alice /ban bob griefing"));
	}

	@Test
	void playerCommandsRefusePlayersWithoutPermission() throws Exception {
		// Six refusals; only the third, from /heal, carries HealCommand's prefix.
		assertEquals(("[bob] " + PREFIX + "You do not have permission to do that.\n").repeat(2)
				+ "[bob] " + HEAL_PREFIX + "You do not have permission to do that.\n"
				+ ("[bob] " + PREFIX + "You do not have permission to do that.\n").repeat(3),
				server.type("bob /fly", "bob /fly alice", "bob /heal", "bob /kick alice", "bob /ban alice x",
						"bob /unban alice"));
	}
}
