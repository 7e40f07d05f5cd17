import org.bukkit.plugin.java.JavaPlugin;

/** The class the server creates: saves the messages file and sets the executors of the commands. */
public class PluginMain extends JavaPlugin {

	/** The base name of the messages file in the data folder. */
	public static String getMessagesFileName() {
		return "messages";
	}

	@Override
	public void onEnable() {
		saveResource(getMessagesFileName() + ".yml", false);
		getCommand("tools").setExecutor(new HelpCommand(this));
		getCommand("sun").setExecutor(new ClearWeatherCommand(this));
		getCommand("day").setExecutor(new DayCommand(this));
		getCommand("difficulty").setExecutor(new DifficultyCommand(this));
		getCommand("gamemode").setExecutor(new GameModeCommand(this));
	}
}
