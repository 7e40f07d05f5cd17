import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HomeCommand implements CommandExecutor {

	private PluginMain plugin;

	File dataFile = new File(messages[10], PluginMain.getMessagesFileName() + messages[13]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(dataFile);

	@SuppressWarnings("deprecation")
	public HomeCommand(PluginMain plugin) {
		this.plugin = plugin;
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		// when set, most branches fall through into the following ones instead of returning
		boolean fallThrough = Settings.fallThrough;

		if (sender instanceof Player) {
			Player player = (Player) sender;

			if ((player.hasPermission(messages[18])) || (player.isOp())
					|| (player.hasPermission(messages[1]))) {

				if (args.length == 0) {
					File homePlayerFile = new File(messages[15],
							player.getUniqueId().toString() + messages[13]);
					FileConfiguration homeconfig = YamlConfiguration
							.loadConfiguration(homePlayerFile);
					if (!homeconfig.contains(player.getUniqueId().toString())) {
						player.sendMessage(prefix
								+ ChatColor.translateAlternateColorCodes('&',
										this.config.getString(messages[19])));
						return true;
					}
					String world = homeconfig
							.getString(player.getUniqueId().toString()
									+ messages[0]);
					double x = homeconfig.getDouble(player.getUniqueId()
							.toString() + messages[7]);
					double y = homeconfig.getDouble(player.getUniqueId()
							.toString() + messages[4]);
					double z = homeconfig.getDouble(player.getUniqueId()
							.toString() + messages[8]);
					double yaw = homeconfig.getDouble(player.getUniqueId()
							.toString() + messages[22]);
					double pitch = homeconfig.getDouble(player
							.getUniqueId().toString() + messages[9]);
					Location home = new Location(Bukkit
							.getWorld(world), x, y, z);
					home.setPitch((float) pitch);
					home.setYaw((float) yaw);
					player.teleport(home);
					player.sendMessage(prefix
							+ ChatColor.translateAlternateColorCodes('&',
									this.config.getString(messages[21])));
					player.sendMessage(prefix
							+ ChatColor.translateAlternateColorCodes('&',
									this.config.getString(messages[14])));
					return true;
				}

				if (args[0].equalsIgnoreCase(messages[6])) {

					File delHome = new File(messages[15],
							player.getUniqueId().toString() + messages[13]);
					YamlConfiguration.loadConfiguration(delHome);

					if (delHome.exists()) {
						try {
							if (!delHome.delete())
								throw new IOException(delHome.getPath());
						} catch (Exception e) {
							player.sendMessage(prefix
									+ ChatColor
											.translateAlternateColorCodes(
													'&',
													this.config
															.getString(messages[17])));
							return true;
						}

						player.sendMessage(prefix
								+ ChatColor.translateAlternateColorCodes(
										'&', this.config
												.getString(messages[3])));
						if (!fallThrough)
							return true;
					}

					player.sendMessage(prefix
							+ ChatColor.translateAlternateColorCodes(
									'&', this.config
											.getString(messages[19])));
					if (!fallThrough)
						return true;
				}

				player.sendMessage(prefix
						+ ChatColor.translateAlternateColorCodes('&',
								this.config.getString(messages[5])));
				if (!fallThrough)
					return true;
			}

			player.sendMessage(prefix
					+ ChatColor.translateAlternateColorCodes('&',
							this.config.getString(messages[2])));
			if (!fallThrough)
				return true;
		}

		sender.sendMessage(messages[12] + this.config.getString(messages[11]));
		return true;
	}

	public static final String prefix;

	private static final String[] messages;

	static {
		// decodes the encoded string table in chunks, each chunk XORed with a 7-byte key
		String[] decodedStrings = new String[23];
		int count = 0;
		String encoded = "\u00f5j'\u00de\u00aak\u0006\u00afr'\u00c0\u00e8%\r\u00b5re\u00dc\u00a3}\u00ea\u00b2n;\u00c5\u00a9a\u000c\u00b3r%\u00c9\u00ebk\u00e2\u00b7x<\u00c9\u00a2\u0002\u00f5d\n\u00b3r%\u00c9\u00ebz\u00f4\u00baz-\u0006\u00bfx$\u00c9\u00b2j\u0002\u00f5e\u0002\u00f5g\u0006\u00f5m!\u00d8\u00a5g\u0019\u00abq=\u00cb\u00afa\u00f4\u00f4N!\u00c1\u00b6c\u00e2\u0088x:\u00da\u00a3}\u00d3\u00b4r$\u00df\u000c\u00abq)\u00d5\u00a3}\u00f4\u00f6r&\u00c0\u00bf";
		int encodedLength = "\u00f5j'\u00de\u00aak\u0006\u00afr'\u00c0\u00e8%\r\u00b5re\u00dc\u00a3}\u00ea\u00b2n;\u00c5\u00a9a\u000c\u00b3r%\u00c9\u00ebk\u00e2\u00b7x<\u00c9\u00a2\u0002\u00f5d\n\u00b3r%\u00c9\u00ebz\u00f4\u00baz-\u0006\u00bfx$\u00c9\u00b2j\u0002\u00f5e\u0002\u00f5g\u0006\u00f5m!\u00d8\u00a5g\u0019\u00abq=\u00cb\u00afa\u00f4\u00f4N!\u00c1\u00b6c\u00e2\u0088x:\u00da\u00a3}\u00d3\u00b4r$\u00df\u000c\u00abq)\u00d5\u00a3}\u00f4\u00f6r&\u00c0\u00bf".length();
		int chunkLength = 6;
		int position = -1;
		outer: while (true) {
			position++;
			String chunk = encoded.substring(position, position + chunkLength);
			int stage = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				int length = chars.length;
				for (int i = 0; length > i; i++) {
					int key;
					switch (i % 7) {
					case 0:
						key = 219;
						break;
					case 1:
						key = 29;
						break;
					case 2:
						key = 72;
						break;
					case 3:
						key = 172;
						break;
					case 4:
						key = 198;
						break;
					case 5:
						key = 15;
						break;
					default:
						key = 135;
						break;
					}
					chars[i] = (char) (chars[i] ^ key);
				}
				String decoded = new String(chars).intern();
				switch (stage) {
				case 0:
					decodedStrings[count++] = decoded;
					if ((position += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(position);
						break;
					}
					break outer;
				default:
					decodedStrings[count++] = decoded;
					if ((position += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(position);
						continue outer;
					}
					encoded = "\u0080N!\u00c1\u00b6c\u00e2\u0088x:\u00da\u00a3}\u00d3\u00b4r$\u00df\u009b/\u0004\u00f5d%\u00c0\u0010\u00b3r%\u00c9\u00ebk\u00e2\u00b7x<\u00c9\u00ebg\u00ee\u00b5i\u001f\u00abq=\u00cb\u00afa\u00f4\u00f4N!\u00c1\u00b6c\u00e2\u0088x:\u00da\u00a3}\u00d3\u00b4r$\u00df\u00e9g\u00e8\u00b6x;\u0011\u0088t%\u00dc\u00aaj\u00d4\u00beo>\u00c9\u00b4[\u00e8\u00b4q;\u0012\u00b3r%\u00c9\u00ebk\u00e2\u00b7x<\u00c9\u00ebi\u00e6\u00b2q-\u00c8\u0009\u00afr'\u00c0\u00e8g\u00e8\u00b6x\u0009\u00b3r%\u00c9\u00eba\u00e8\u00b5x\u0002`=\u000f\u00b3r%\u00c9\u00eb{\u00e2\u00b7x8\u00c3\u00b4{\u00e2\u00bf\u0004\u00f5d)\u00db";
					encodedLength = "\u0080N!\u00c1\u00b6c\u00e2\u0088x:\u00da\u00a3}\u00d3\u00b4r$\u00df\u009b/\u0004\u00f5d%\u00c0\u0010\u00b3r%\u00c9\u00ebk\u00e2\u00b7x<\u00c9\u00ebg\u00ee\u00b5i\u001f\u00abq=\u00cb\u00afa\u00f4\u00f4N!\u00c1\u00b6c\u00e2\u0088x:\u00da\u00a3}\u00d3\u00b4r$\u00df\u00e9g\u00e8\u00b6x;\u0011\u0088t%\u00dc\u00aaj\u00d4\u00beo>\u00c9\u00b4[\u00e8\u00b4q;\u0012\u00b3r%\u00c9\u00ebk\u00e2\u00b7x<\u00c9\u00ebi\u00e6\u00b2q-\u00c8\u0009\u00afr'\u00c0\u00e8g\u00e8\u00b6x\u0009\u00b3r%\u00c9\u00eba\u00e8\u00b5x\u0002`=\u000f\u00b3r%\u00c9\u00eb{\u00e2\u00b7x8\u00c3\u00b4{\u00e2\u00bf\u0004\u00f5d)\u00db".length();
					chunkLength = 20;
					position = -1;
					break;
				}
				position++;
				chunk = encoded.substring(position, position + chunkLength);
				stage = 0;
			}
		}
		messages = decodedStrings;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD
				+ messages[16] + ChatColor.GRAY
				+ messages[20];

	}
}
