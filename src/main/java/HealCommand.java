/*
 * Heals players on command: an operator or a holder of either checked permission restores their
 * own health, food and potion state with no argument, or an online player's named by one argument.
 * Reply texts come from a YAML file loaded once per handler instance and keyed by entries of the
 * messages array. The shared Settings.fallThrough flag suppresses some confirmations.
 */
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class HealCommand implements CommandExecutor {
	private PluginMain plugin;

	public HealCommand(PluginMain plugin) {
		this.plugin = plugin;
	}

	/**
	 * The static messages array is set when the class loads, before instance fields, so this path
	 * can index it despite being declared later.
	 */
	File configFile = new File(messages[0], PluginMain.getMessagesFileName() + messages[5]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	static final String messages[] = {
			"FROVKo8bGC52LHaOQ8JHRCI8FwUoGRATZwJs",
			"Hlk2Vzslag02LgZ6HComDRo7AiQkEhM/GTg7AQYYPi8tBnEjMHshMw==",
			"MA4ROw4WCSAHPTK2goiOEhY=",
			"EhEvESYKCScqIwcJA3EnJBU/HzspFAc/FA4pDgYSPH0cAjA1KGwOGwM9BT8kICMUJhdyKyMXDyEuMkI5YwcQKgM8G1sXWD89FGgBLyVKPQUaPxFsMh8tBXMq",
			"GTg7ATEJPDMkHCElO3gSAjEmAzc1KkopKjs=",
			"NxEZOyw4LiUwdCojJToQKg==", "DBUEchYrWAIRUQswbFI=",
			"MhANOiQOGxEMFUgWNncYGV0=", "Hls5HQEUShdSXBwBZFk=",
			"FSUbWhQDVgU1UQMPJCIXDj8dH0s=",
			"OQEbIx5kHSMrNTcXDiolIgsUKx8XFCg8LiIdNyQP",
			"Hgg0GBIACisuFxsHAHNnEhULAxkP", "ERAaDho2UBxW",
			"ExIbVxoKPyg3ID0JOQlxBBsSO0MPAycfGRgnKAlCJxgmKjcA",
			"NxE0CxsDC3ECBhMHJg__",
			"MRwWGw4dV0sMAQMJLAkqHQQqGBwtPg8qKwk=" };
	public static final String prefix = ChatColor.GRAY + "" + ChatColor.GOLD + messages[10] + ChatColor.GRAY + messages[6];

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Read once so every branch of this call sees the same value.
		boolean fallThrough = Settings.fallThrough;
		if (!(sender instanceof Player)) {
			sender.sendMessage(messages[11] + config.getString(messages[4]));
			return true;
		}
		Player player = (Player) sender;
		if (player.hasPermission(messages[9]) || player.isOp()
				|| player.hasPermission(messages[1])) {
			if (args.length == 0) {
				// 20 is the default maximum for both health and food level.
				player.setHealth(20D);
				player.setFoodLevel(20);
				// Clears every active effect by its type.
				for (PotionEffect effect : player.getActivePotionEffects()) {
					player.removePotionEffect(effect.getType());
				}

				if (!fallThrough)
					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes(
							'&', config.getString(messages[3])));
			} else if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				// Unknown or offline names stop here, before anything is changed.
				if (target == null || !target.isOnline()) {
					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes(
							'&', config.getString(messages[14])));
					return true;
				}
				target.setHealth(20D);
				target.setFoodLevel(20);
				for (PotionEffect effect : target.getActivePotionEffects()) {
					target.removePotionEffect(effect.getType());
				}

				// The placeholder is filled with the name as typed, not the target's exact name.
				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes(
						'&',
						config.getString(messages[2]).replace(
								messages[13], args[0])));
				if (!fallThrough) {
					target.sendMessage(prefix + ChatColor.translateAlternateColorCodes(
							'&',
							config.getString(messages[12]).replace(
									messages[8],
									player.getDisplayName())));
				}
			}
		} else {
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
					config.getString(messages[7])));
			// With fallThrough set, the denied player also gets the text sent to non-player
			// senders.
			if (!fallThrough)
				return true;
			sender.sendMessage(messages[11] + config.getString(messages[4]));
		}
		// Two or more arguments change nothing, and returning true keeps Bukkit from showing usage
		// text.
		return true;
	}
}
