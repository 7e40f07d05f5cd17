/*
 * Gives each test a server whose plugins folder starts empty and collects everything the console
 * prints. A test types lines and compares the returned text. The print buffer outlives restart,
 * which keeps the files and loads the plug-in again on a new Console.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import standin.Console;

/** The stand-in server with this plug-in enabled from the build's classes, its data folder new. */
class TestServer {

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Console console;

	TestServer() throws Exception {
		delete(new File("plugins"));
		restart();
	}

	/** A new server in the same folder, with the plug-in enabled again. */
	void restart() throws Exception {
		console = new Console(new PrintStream(printed, true, StandardCharsets.UTF_8));
		console.load(TestServer.class.getClassLoader());
	}

	/** Types the console lines and returns what the server printed for them. */
	String type(String... lines) throws Exception {
		// Reset on each call, so the result holds only this call's output.
		printed.reset();
		for (String line : lines) {
			console.run(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
