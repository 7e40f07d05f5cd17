/*
 * Handles /sethome. It refuses the console and any player who lacks tool.sethome, tool.* and op.
 * Otherwise it writes the player's world, coordinates, yaw and pitch under their UUID to
 * homes/UUID.yml and replies with home-set. Its replies come from messages.yml as loaded when the
 * executor is built.
 */
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/** /sethome: saves the player's own home in homes/UUID.yml, the file that HomeCommand reads. */
public class SetHomeCommand2 implements CommandExecutor {

	private PluginMain plugin;
	File messagesFile = new File("plugins/SimpleServerTools", PluginMain.getMessagesFileName() + ".yml");
	/**
	 * Read once, when onEnable constructs the executor after saveResource has written the file, so
	 * later edits show only after a restart.
	 */
	FileConfiguration messages = YamlConfiguration.loadConfiguration(messagesFile);
	public static final String prefix = ChatColor.GRAY + "" + ChatColor.GOLD + "SimpleServerTools" + ChatColor.GRAY + "» ";

	public SetHomeCommand2(PluginMain plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("[SimpleServerTools] " + messages.getString("players-only"));
			return true;
		}
		Player player = (Player) sender;
		if (!(player.hasPermission("tool.sethome") || player.isOp() || player.hasPermission("tool.*"))) {
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("no-permission")));
			return true;
		}
		String uuid = player.getUniqueId().toString();
		File file = new File("plugins/SimpleServerTools/homes", uuid + ".yml");
		// Loading the file first keeps any other keys it holds, while the six values below replace
		// an earlier home.
		FileConfiguration home = YamlConfiguration.loadConfiguration(file);
		Location location = player.getLocation();
		home.set(uuid + ".world", location.getWorld().getName());
		home.set(uuid + ".x", location.getX());
		home.set(uuid + ".y", location.getY());
		home.set(uuid + ".z", location.getZ());
		// Yaw and pitch are floats; they are widened so the file holds doubles, like x, y and z.
		home.set(uuid + ".yaw", (double) location.getYaw());
		home.set(uuid + ".pitch", (double) location.getPitch());
		try {
			// A failed save ends the command with an unchecked exception, before the confirmation
			// is sent.
			home.save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("home-set")));
		return true;
	}
}
