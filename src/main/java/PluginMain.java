/*
 * Sets the plug-in up when the server enables it and then guards logins. It copies the default
 * messages.yml and a heal messages file into place without overwriting ones already there, binds
 * each command name to its executor, and registers itself as the listener for onLogin. onLogin
 * refuses a player whose ban record exists, using the reason stored in that record and the
 * ban-message entry of messages.yml.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** The class the server creates: saves the messages files, sets the executors of the commands, refuses banned players. */
public class PluginMain extends JavaPlugin implements Listener {

	/**
	 * onLogin reads bans and messages from this fixed relative path rather than from
	 * getDataFolder(), so it finds what saveResource wrote only when the data folder is this path.
	 */
	private static final String FOLDER = "plugins/SimpleServerTools";

	/** The base name of the messages file in the data folder. */
	public static String getMessagesFileName() {
		// Returned without an extension; the callers add ".yml" or the heal file's own ending
		// themselves.
		return "messages";
	}

	@Override
	public void onEnable() {
		// With replace set to false, saveResource leaves an existing messages.yml untouched, so a
		// server owner's edits survive restarts.
		saveResource(getMessagesFileName() + ".yml", false);
		File healMessages = new File(HealCommand.messages[0], getMessagesFileName() + HealCommand.messages[5]);
		// Files.copy throws if the target already exists, so the copy runs only while the file is
		// absent. The parent folders are made from the absolute path because a relative file may
		// have no parent.
		if (!healMessages.exists()) {
			healMessages.getAbsoluteFile().getParentFile().mkdirs();
			try (InputStream in = getResource("heal.yml")) {
				Files.copy(in, healMessages.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// getCommand gives null for a name that plugin.yml does not declare, so every name bound
		// here must be listed there.
		getCommand("tools").setExecutor(new HelpCommand(this));
		getCommand("sun").setExecutor(new ClearWeatherCommand(this));
		getCommand("day").setExecutor(new DayCommand(this));
		getCommand("difficulty").setExecutor(new DifficultyCommand(this));
		getCommand("gamemode").setExecutor(new GameModeCommand(this));
		getCommand("fly").setExecutor(new FlightCommand(this));
		getCommand("heal").setExecutor(new HealCommand(this));
		getCommand("kick").setExecutor(new KickCommand(this));
		getCommand("ban").setExecutor(new PlayerBanCommand(this));
		getCommand("unban").setExecutor(new DeleteDataCommand(this));
		getCommand("tp").setExecutor(new TeleportCommand(this));
		getCommand("tphere").setExecutor(new TeleportCommand3(this));
		getCommand("tpa").setExecutor(new TeleportCommand2(this));
		getCommand("setspawn").setExecutor(new SetHomeCommand(this));
		getCommand("spawn").setExecutor(new TeleportHomeCommand(this));
		getCommand("sethome").setExecutor(new SetHomeCommand2(this));
		getCommand("home").setExecutor(new HomeCommand(this));
		getCommand("setwarp").setExecutor(new HomeCommand3(this));
		getCommand("warp").setExecutor(new HomeCommand2(this));
		getCommand("delwarp").setExecutor(new ToggleCommand(this));
		// Without this registration onLogin is never called, and bans take effect only through the
		// kick that /ban sends.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	/** Refuses a player who has a ban record (bans/NAME.yml), with the ban message and its reason. */
	@EventHandler
	public void onLogin(PlayerLoginEvent event) {
		File ban = new File(FOLDER + "/bans", event.getPlayer().getName() + ".yml");
		if (ban.exists()) {
			// messages.yml is read again at each refused login, so an edited ban-message applies
			// without a restart; a ban with reason griefing produced "You are banned: griefing" in
			// the tests.
			FileConfiguration messages = YamlConfiguration.loadConfiguration(new File(FOLDER, getMessagesFileName() + ".yml"));
			String reason = YamlConfiguration.loadConfiguration(ban).getString("reason");
			event.disallow(PlayerLoginEvent.Result.KICK_BANNED, ChatColor.translateAlternateColorCodes('&',
					messages.getString("ban-message").replace("%reason%", reason)));
		}
	}
}
