import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DayCommand implements CommandExecutor{

	private PluginMain plugin;
	File configFile = new File(keys[3], PluginMain.getMessagesFileName() + keys[9]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	public final static String prefix;
	
	public DayCommand(PluginMain plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		boolean fallThrough = Settings.fallThrough;
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission(keys[4]) || player.isOp() || player.hasPermission(keys[0])) {
				World world = player.getWorld();
				world.setTime(1000);
				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[2])
						.replace(keys[8], player.getLocation().getWorld().getName())));
				if (!fallThrough) {
					return true;
				}
			}
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[1])));
			if (!fallThrough) {
				return true;
			}
		}
		sender.sendMessage(keys[10] + (config.getString(keys[5])));
		return true;
	}

	private final static String[] keys;

	// Decodes the XOR-encoded string table in chunks, each chunk prefixed by its length.
	static {
		String[] ks = new String[11];
		int count = 0;
		String data = "\u0080\u0013\u00de\u00c0\u00ea\u0081\r\u009a\u0013\u009c\u00dc\u00a1\u00d9\u00b2\u009d\u000f\u00c2\u00c5\u00ab\u00c5\u0003\u0090\u001d\u00c8\u0019\u0084\u0010\u00c4\u00cb\u00ad\u00c5\u00ac\u00db/\u00d8\u00c1\u00b4\u00c7\u00ba\u00a7\u0019\u00c3\u00da\u00a1\u00d9\u008b\u009b\u0013\u00dd\u00df\u0008\u0080\u0013\u00de\u00c0\u00ea\u00cf\u00be\u008d\u000c\u0084\u0010\u00d0\u00d5\u00a1\u00d9\u00ac\u00d9\u0013\u00df\u00c0\u00bd\u0002O\\\u0011\u00a7\u0015\u00dc\u00dc\u00a8\u00ce\u008c\u0091\u000e\u00c7\u00c9\u00b6\u00ff\u00b0\u009b\u0010\u00c2\u0007\u00d1\u000b\u00de\u00de\u00a8\u00cf\u00fa";
		int dataLength = "\u0080\u0013\u00de\u00c0\u00ea\u0081\r\u009a\u0013\u009c\u00dc\u00a1\u00d9\u00b2\u009d\u000f\u00c2\u00c5\u00ab\u00c5\u0003\u0090\u001d\u00c8\u0019\u0084\u0010\u00c4\u00cb\u00ad\u00c5\u00ac\u00db/\u00d8\u00c1\u00b4\u00c7\u00ba\u00a7\u0019\u00c3\u00da\u00a1\u00d9\u008b\u009b\u0013\u00dd\u00df\u0008\u0080\u0013\u00de\u00c0\u00ea\u00cf\u00be\u008d\u000c\u0084\u0010\u00d0\u00d5\u00a1\u00d9\u00ac\u00d9\u0013\u00df\u00c0\u00bd\u0002O\\\u0011\u00a7\u0015\u00dc\u00dc\u00a8\u00ce\u008c\u0091\u000e\u00c7\u00c9\u00b6\u00ff\u00b0\u009b\u0010\u00c2\u0007\u00d1\u000b\u00de\u00de\u00a8\u00cf\u00fa".length();
		int chunkLength = 6;
		int position = -1;
		outer:
		while (true) {
			position++;
			String chunk = data.substring(position, position + chunkLength);
			int stage = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int i = 0; i < chars.length; i++) {
					int key;
					switch (i % 7) {
					case 0:
						key = 244;
						break;
					case 1:
						key = 124;
						break;
					case 2:
						key = 177;
						break;
					case 3:
						key = 172;
						break;
					case 4:
						key = 196;
						break;
					case 5:
						key = 171;
						break;
					default:
						key = 223;
						break;
					}
					chars[i] = (char) (chars[i] ^ key);
				}
				ks[count++] = new String(chars).intern();
				position += chunkLength;
				if (position < dataLength) {
					chunkLength = data.charAt(position);
					if (stage != 0) {
						continue outer;
					}
				} else if (stage == 0) {
					break outer;
				} else {
					data = "\u00da\u0005\u00dc\u00c0\u0014\u00af/\u00d8\u00c1\u00b4\u00c7\u00ba\u00a7\u0019\u00c3\u00da\u00a1\u00d9\u008b\u009b\u0013\u00dd\u00df\u0099\u008b";
					dataLength = "\u00da\u0005\u00dc\u00c0\u0014\u00af/\u00d8\u00c1\u00b4\u00c7\u00ba\u00a7\u0019\u00c3\u00da\u00a1\u00d9\u008b\u009b\u0013\u00dd\u00df\u0099\u008b".length();
					chunkLength = 4;
					position = -1;
				}
				position++;
				chunk = data.substring(position, position + chunkLength);
				stage = 0;
			}
		}
		keys = ks;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + keys[7] + ChatColor.GRAY + keys[6];
	}
}
