import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ClearWeatherCommand implements CommandExecutor {
	public PluginMain plugin;

	File configFile = new File(strings[8], PluginMain.getMessagesFileName() + strings[7]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	public static final String prefix;

	public ClearWeatherCommand(PluginMain plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean fallThrough = Settings.fallThrough;
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission(strings[2]) || player.isOp() || player.hasPermission(strings[5])) {
				player.getWorld().setStorm(false);
				player.getWorld().setThundering(false);
				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[9])
						.replace(strings[0], player.getLocation().getWorld().getName())));
				if (!fallThrough)
					return true;
			}
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[6])));
			if (!fallThrough)
				return true;
		}
		sender.sendMessage(strings[4] + config.getString(strings[1]));
		return true;
	}

	private static final String[] strings;
	// decodes the packed message keys and texts used by this command
	static {
		String[] decoded = new String[11];
		int count = 0;
		String packed = "";
		int packedLength = ""
				.length();
		int chunkLength = 7;
		int position = -1;
		boolean secondPart = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 7) {
				case 0:
					key = 26;
					break;
				case 1:
					key = 193;
					break;
				case 2:
					key = 66;
					break;
				case 3:
					key = 124;
					break;
				case 4:
					key = 155;
					break;
				case 5:
					key = 116;
					break;
				default:
					key = 214;
					break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < packedLength) {
				chunkLength = packed.charAt(position);
			} else if (!secondPart) {
				packed = "";
				packedLength = ""
						.length();
				chunkLength = 36;
				position = -1;
				secondPart = true;
			} else {
				break;
			}
		}
		strings = decoded;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + strings[3] + ChatColor.GRAY + strings[10];
	}
}
