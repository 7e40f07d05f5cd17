/** Flags that every command reads. */
public class Settings {

	/** When set, a command goes on past a reply instead of returning; never set. */
	public static boolean fallThrough;
}
