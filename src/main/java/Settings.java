/** Flags that every command reads. */
public class Settings {

	/** When set, a command goes on past most of its replies instead of returning; never set. */
	public static boolean fallThrough;
}
