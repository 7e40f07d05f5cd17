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
		String packed = "?\u00b6-\u000e\u00f7\u0010\u00f3\u000cj\u00ad#\u0005\u00fe\u0006\u00a57\u00ae,\u0010\u00e2\u0008n\u00ae-\u0010\u00b5\u0007\u00a3t\u0011I\u00a8/\u000c\u00f7\u0011\u0085\u007f\u00b34\u0019\u00e9 \u00b9u\u00ad1\u0014A\u0092+\u0011\u00eb\u0018\u00b3I\u00a40\n\u00fe\u0006\u0082u\u00ae.\u000f\u00c6T\u0006n\u00ae-\u0010\u00b5^";
		int packedLength = "?\u00b6-\u000e\u00f7\u0010\u00f3\u000cj\u00ad#\u0005\u00fe\u0006\u00a57\u00ae,\u0010\u00e2\u0008n\u00ae-\u0010\u00b5\u0007\u00a3t\u0011I\u00a8/\u000c\u00f7\u0011\u0085\u007f\u00b34\u0019\u00e9 \u00b9u\u00ad1\u0014A\u0092+\u0011\u00eb\u0018\u00b3I\u00a40\n\u00fe\u0006\u0082u\u00ae.\u000f\u00c6T\u0006n\u00ae-\u0010\u00b5^"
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
				packed = "t\u00aeo\u000c\u00fe\u0006\u00bbs\u00b21\u0015\u00f4\u001a\u00044\u00b8/\u0010\u0019j\u00ad7\u001b\u00f2\u001a\u00a55\u0092+\u0011\u00eb\u0018\u00b3I\u00a40\n\u00fe\u0006\u0082u\u00ae.\u000f\u0003i\u00b4,\u0002\u00a1\u00e1";
				packedLength = "t\u00aeo\u000c\u00fe\u0006\u00bbs\u00b21\u0015\u00f4\u001a\u00044\u00b8/\u0010\u0019j\u00ad7\u001b\u00f2\u001a\u00a55\u0092+\u0011\u00eb\u0018\u00b3I\u00a40\n\u00fe\u0006\u0082u\u00ae.\u000f\u0003i\u00b4,\u0002\u00a1\u00e1"
						.length();
				chunkLength = 13;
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
