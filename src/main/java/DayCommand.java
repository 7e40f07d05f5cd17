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
		boolean debug = Settings.fallThrough;
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission(keys[4]) || player.isOp() || player.hasPermission(keys[0])) {
				World world = player.getWorld();
				world.setTime(1000);
				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[2])
						.replace(keys[8], player.getLocation().getWorld().getName())));
				if (!debug) {
					return true;
				}
			}
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[1])));
			if (!debug) {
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
		String data = "";
		int dataLength = "".length();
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
					data = "";
					dataLength = "".length();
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
