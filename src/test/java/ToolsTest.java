/*
 * Checks /tools and /tools help, the refusal of bob and of the console, and that messages.yml
 * keeps its edits over a restart. Each test builds its own server.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ToolsTest {

	@Test
	void toolsShowsTheVersion() throws Exception {
		String out = new TestServer().type("join alice", "op alice", "alice /tools");
		assertTrue(out.contains("[alice] SimpleServerTools» Running SimpleServerTools version 1.0."), out);
	}

	@Test
	void toolsHelpListsEveryCommand() throws Exception {
		String out = new TestServer().type("join alice", "op alice", "alice /tools help");
		// Every help line starts a new line with alice's prefix. Counting the pieces minus one
		// therefore counts the separators, and there must be 26.
		assertEquals(26, out.split("\n\\[alice\\] SimpleServerTools» ", -1).length - 1, out);
		for (String command : new String[] {"/tools help", "/sun", "/day", "/difficulty", "/gamemode <player>", "/fly",
				"/heal", "/kick", "/ban", "/unban", "/tp <", "/tphere", "/tpa <", "/tpa accept", "/setspawn", "/spawn",
				"/sethome", "/home -", "/home delete", "/setwarp", "/warp", "/delwarp"}) {
			assertTrue(out.contains("» " + command), command);
		}
	}

	@Test
	void toolsHelpWithTheFallThroughFlagEndsWithTheList() throws Exception {
		Settings.fallThrough = true;
		try {
			String out = new TestServer().type("join alice", "op alice", "alice /tools help");
			// With the flag set, the list must still end with its legend line, so nothing may
			// follow it.
			assertTrue(out.endsWith("» <> is needed, [] may be left out.\n"), out);
		} finally {
			Settings.fallThrough = false;
		}
	}

	@Test
	void toolsRefusesPlayersWithoutPermissionAndTheConsole() throws Exception {
		String out = new TestServer().type("join bob", "bob /tools help", "/tools");
		assertEquals("bob joined world at 0.0 64.0 0.0\n"
				+ "[bob] SimpleServerTools» You do not have permission to do that.\n"
				+ "[CONSOLE] [SimpleServerTools] Only players can use this command.\n", out);
	}

	@Test
	void anEditedMessagesFileIsKeptOnTheNextStart() throws Exception {
		TestServer server = new TestServer();
		Path messages = Path.of("plugins/SimpleServerTools/messages.yml");
		// Editing the saved file and restarting shows the plug-in reads the edit rather than
		// overwriting it with the bundled copy.
		Files.writeString(messages, Files.readString(messages).replace("Only players can", "Just players may"));
		server.restart();
		assertEquals("[CONSOLE] [SimpleServerTools] Just players may use this command.\n", server.type("/tools"));
	}
}
