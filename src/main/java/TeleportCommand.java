import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TeleportCommand implements CommandExecutor {
	private PluginMain plugin;

	File configFile = new File(strings[13], PluginMain.getMessagesFileName() + strings[14]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	public static final String prefix;

	public TeleportCommand(PluginMain plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean fallThrough = Settings.fallThrough;
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission(strings[4]) || player.isOp() || player.hasPermission(strings[2])) {
				if (args.length == 0) {
					player.sendMessage(prefix
							+ ChatColor.translateAlternateColorCodes('&', config.getString(strings[7])));
					return true;
				}
				if (args.length == 1) {

					Player target = null;
					try {
						target = Bukkit.getPlayer(args[0]);
					} catch (Exception ex) {
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
								config.getString(strings[15])));
						return true;
					}
					if (target == null) {
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
								config.getString(strings[15])));
						return true;
					}
					player.teleport(target);
					player.sendMessage(prefix
							+ ChatColor.translateAlternateColorCodes('&', config.getString(strings[8]).replace(strings[10],
									target.getDisplayName())));
					return true;
				}
				if (args.length == 2) {

					Player target = null;
					Player target2 = null;
					try {
						target = Bukkit.getPlayer(args[0]);
						target2 = Bukkit.getPlayer(args[1]);
					} catch (Exception ex) {
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
								config.getString(strings[15])));
						return true;
					}
					if (target == null || target2 == null) {
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
								config.getString(strings[15])));
						return true;
					}
					target.teleport(target2);
					target.sendMessage(prefix
							+ ChatColor.translateAlternateColorCodes('&',
									config.getString(strings[0]).replace(strings[16], player.getName()).replace(strings[5],
											target2.getName())));
					if (!fallThrough)
						return true;
				}
				player.sendMessage(
						prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[3])));
				if (!fallThrough)
					return true;
			}
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
					config.getString(strings[9])));
			if (!fallThrough)
				return true;
		}
		sender.sendMessage(strings[1] + config.getString(strings[11]));
		return true;
	}

	private static final String[] strings;
	// decodes the packed message keys and texts used by this command
	static {
		String[] decoded = new String[17];
		int count = 0;
		String packed = "\u000e\u00fc\u0097qh\u00a3\u00e5\u0008\u0014!\u00df\u00d3sl\u00a7\u00e5)\u00e9\u00c8hy\u00b9\u00d4\u0015\u00e3\u00d6mA\u00eb\u0006\u000e\u00e3\u00d5r2\u00e1\u000e\u000e\u00fc\u0097ko\u00aa\u00e7\u001f\u00a1\u00d5jt\u00ae\u00f2\u0007\u000e\u00e3\u00d5r2\u00bf\u00f0\u0008_\u00f8\u00dbl{\u00ae\u00f4_\u0011)\u00e5\u00d7np\u00ae\u00d3\u001f\u00fe\u00cc{n\u009f\u00ef\u0015\u00e0\u00c9\u0008\u000e\u00fc\u0097ko\u00aa\u00e7\u001f\u0007\u000e\u00fc\u0097zs\u00a5\u00e5";
		int packedLength = "\u000e\u00fc\u0097qh\u00a3\u00e5\u0008\u0014!\u00df\u00d3sl\u00a7\u00e5)\u00e9\u00c8hy\u00b9\u00d4\u0015\u00e3\u00d6mA\u00eb\u0006\u000e\u00e3\u00d5r2\u00e1\u000e\u000e\u00fc\u0097ko\u00aa\u00e7\u001f\u00a1\u00d5jt\u00ae\u00f2\u0007\u000e\u00e3\u00d5r2\u00bf\u00f0\u0008_\u00f8\u00dbl{\u00ae\u00f4_\u0011)\u00e5\u00d7np\u00ae\u00d3\u001f\u00fe\u00cc{n\u009f\u00ef\u0015\u00e0\u00c9\u0008\u000e\u00fc\u0097ko\u00aa\u00e7\u001f\u0007\u000e\u00fc\u0097zs\u00a5\u00e5"
				.length();
		int chunkLength = 8;
		int position = -1;
		boolean secondPart = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 7) {
				case 0:
					key = 122;
					break;
				case 1:
					key = 140;
					break;
				case 2:
					key = 186;
					break;
				case 3:
					key = 30;
					break;
				case 4:
					key = 28;
					break;
				case 5:
					key = 203;
					break;
				default:
					key = 128;
					break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < packedLength) {
				chunkLength = packed.charAt(position);
			} else if (!secondPart) {
				packed = "\u0014\u00e3\u0097ny\u00b9\u00ed\u0013\u00ff\u00c9ws\u00a5\u0008_\u00fc\u00d6\u007fe\u00ae\u00f2_\u000c\n\u00e0\u00dbgy\u00b9\u00f3W\u00e3\u00d4re\u0002\u00c1\u00ac\u0019\n\u00e0\u00cfyu\u00a5\u00f3U\u00df\u00d3sl\u00a7\u00e5)\u00e9\u00c8hy\u00b9\u00d4\u0015\u00e3\u00d6m\u0004T\u00f5\u00d7r\u0010\n\u00e0\u00dbgy\u00b9\u00ad\u0014\u00e3\u00ce3z\u00a4\u00f5\u0014\u00e8\u0008_\u00fc\u00d6\u007fe\u00ae\u00f2_";
				packedLength = "\u0014\u00e3\u0097ny\u00b9\u00ed\u0013\u00ff\u00c9ws\u00a5\u0008_\u00fc\u00d6\u007fe\u00ae\u00f2_\u000c\n\u00e0\u00dbgy\u00b9\u00f3W\u00e3\u00d4re\u0002\u00c1\u00ac\u0019\n\u00e0\u00cfyu\u00a5\u00f3U\u00df\u00d3sl\u00a7\u00e5)\u00e9\u00c8hy\u00b9\u00d4\u0015\u00e3\u00d6m\u0004T\u00f5\u00d7r\u0010\n\u00e0\u00dbgy\u00b9\u00ad\u0014\u00e3\u00ce3z\u00a4\u00f5\u0014\u00e8\u0008_\u00fc\u00d6\u007fe\u00ae\u00f2_"
						.length();
				chunkLength = 13;
				position = -1;
				secondPart = true;
			} else {
				break;
			}
		}
		strings = decoded;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + strings[6] + ChatColor.GRAY + strings[12];
	}
}
