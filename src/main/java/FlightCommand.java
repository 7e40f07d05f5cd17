import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FlightCommand implements CommandExecutor {

	public PluginMain plugin;
	File dataFile;
	FileConfiguration config;
	HashMap<UUID, Boolean> flyingPlayers;
	public static final String prefix;

	private static final String[] messages;

	// Decodes the XOR-encoded string table into messages.
	static {
		final String[] decoded = new String[20];
		int offset = 0;
		String encoded = "UX]\u00c0\r\u0015N\u001d\u00dc\u00a5,\u00e6\u0012RC\u00c5\u00af0\u0009\u001dMI\u0081\u00b5-\u00ea\u001cD\n\u001dMI\u0081\u00af8\u00edVCI\u0008\u000fN_\u00c0\u00ee8\u00e7\u0002\u000c\u001dMI\u0081\u00af0\u00a6\u0014UX\u00c9\u00b2\u0008^Q\\\u00cd\u00b9;\u00f9^\u0006\u001dMI\u0081\u00af0\u000f\u000fN_\u00c0\u00ee8\u00e7\u0002\u000f_\u00d8\u00a8;\u00f9\u0008\u0009\u001dMI\u0081\u00af0\u00a6\u0019X\u000c\u000bMQ\u00d5\u00a5,\u00f8VN^\u00c0\u00b9\u0007\u001dMI\u0081\u00af8\u00ed\u0010\u000bMQ\u00d5\u00a5,\u00a6\u0015ND\u0081\u00a61\u00fe\u0015E\r\u001dMI\u0081\u00af8\u00edVND\u00c4\u00a5,\u0008^Q\\\u00cd\u00b9;\u00f9^\u0011(H]\u00dc\u00ac;\u00d8\u001eSF\u00c9\u00b2\n\u00e4\u0014MC\u0006\u000fN_\u00c0\u00eet\u0014 rY\u00c1\u00b02\u00ee(DB\u00da\u00a5,\u00df\u0014N\\\u00df\u009d~";
		int t = "UX]\u00c0\r\u0015N\u001d\u00dc\u00a5,\u00e6\u0012RC\u00c5\u00af0\u0009\u001dMI\u0081\u00b5-\u00ea\u001cD\n\u001dMI\u0081\u00af8\u00edVCI\u0008\u000fN_\u00c0\u00ee8\u00e7\u0002\u000c\u001dMI\u0081\u00af0\u00a6\u0014UX\u00c9\u00b2\u0008^Q\\\u00cd\u00b9;\u00f9^\u0006\u001dMI\u0081\u00af0\u000f\u000fN_\u00c0\u00ee8\u00e7\u0002\u000f_\u00d8\u00a8;\u00f9\u0008\u0009\u001dMI\u0081\u00af0\u00a6\u0019X\u000c\u000bMQ\u00d5\u00a5,\u00f8VN^\u00c0\u00b9\u0007\u001dMI\u0081\u00af8\u00ed\u0010\u000bMQ\u00d5\u00a5,\u00a6\u0015ND\u0081\u00a61\u00fe\u0015E\r\u001dMI\u0081\u00af8\u00edVND\u00c4\u00a5,\u0008^Q\\\u00cd\u00b9;\u00f9^\u0011(H]\u00dc\u00ac;\u00d8\u001eSF\u00c9\u00b2\n\u00e4\u0014MC\u0006\u000fN_\u00c0\u00eet\u0014 rY\u00c1\u00b02\u00ee(DB\u00da\u00a5,\u00df\u0014N\\\u00df\u009d~".length();
		int al = 4;
		int bl = - 1;
		outer: while (true) {
			bl++;
			String code = encoded.substring(bl, bl + al);
			int q = -1;
			while (true) {
				int previous = q;
				int j = 0;
				char[] decrypted = code.toCharArray();
				for (int end = decrypted.length; end > j; j++) {
					final char c = decrypted[j];
					switch (j % 7) {
					case 0:
						decrypted[j] = ((char) (c ^ '{'));
						break;
					case 1:
						decrypted[j] = ((char) (c ^ '!'));
						break;
					case 2:
						decrypted[j] = ((char) (c ^ '0'));
						break;
					case 3:
						decrypted[j] = ((char) (c ^ 0xAC));
						break;
					case 4:
						decrypted[j] = ((char) (c ^ 0xC0));
						break;
					case 5:
						decrypted[j] = ((char) (c ^ '^'));
						break;
					default:
						decrypted[j] = ((char) (c ^ 0x8B));
					}
				}
				code = new String(decrypted).intern();
				switch (previous) {
				case 0:
					decoded[offset++] = code;
					bl += al;
					if (bl >= t) {
						break outer;
					}
					al = encoded.charAt(bl);
					break;
				default:
					decoded[offset++] = code;
					bl += al;
					if (bl < t) {
						al = encoded.charAt(bl);
						continue outer;
					}
					encoded = "\u00c0\u0001\u0019\u000bME\u00cb\u00a90\u00f8TrY\u00c1\u00b02\u00ee(DB\u00da\u00a5,\u00df\u0014N\\\u00df";
					t = "\u00c0\u0001\u0019\u000bME\u00cb\u00a90\u00f8TrY\u00c1\u00b02\u00ee(DB\u00da\u00a5,\u00df\u0014N\\\u00df".length();
					al = 2;
					bl = - 1;
					break;
				}
				bl++;
				code = encoded.substring(bl, bl + al);
				q = 0;
			}
		}
		messages = decoded;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + messages[15] + ChatColor.GRAY + messages[18];
	}

	public FlightCommand(PluginMain plugin) {
		dataFile = new File(messages[19], PluginMain.getMessagesFileName() + messages[0]);
		config = YamlConfiguration.loadConfiguration(dataFile);
		flyingPlayers = new HashMap<>();
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String cmdLabel, String[] args) {

		// When set, handling continues past most messages instead of returning.
		boolean fallThrough = Settings.fallThrough;
		if (sender instanceof Player) {

			Player player = (Player) sender;

			if (args.length == 0) {

				if (player.hasPermission(messages[4]) || player.isOp() || player.hasPermission(messages[16])) {

					if (!flyingPlayers.containsKey(player.getUniqueId())) {

						flyingPlayers.put(player.getUniqueId(), false);

					}

					if (!flyingPlayers.get(player.getUniqueId())) {

						player.setAllowFlight(true);
						player.setFlying(true);
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config
								.getString(messages[7])));
						flyingPlayers.put(player.getUniqueId(), true);

						return true;

					}

					if (!flyingPlayers.get(player.getUniqueId()))
						return true;

					player.setFlying(false);
					player.setAllowFlight(false);
					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config
							.getString(messages[11])));
					flyingPlayers.put(player.getUniqueId(), false);

					if (!fallThrough)
						return true;

				}

				player.sendMessage(
						prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[1])));

				if (!fallThrough)
					return true;

			}

			if (args.length == 1) {

				if (player.hasPermission(messages[8]) || player.isOp() || player.hasPermission(messages[16])) {

					Player t = Bukkit.getPlayer(args[0]);

					if (t == null) {

						player.sendMessage(
								prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[12])));

						return true;

					}

					if (!flyingPlayers.containsKey(t.getUniqueId())) {

						flyingPlayers.put(t.getUniqueId(), false);

					}

					if (!flyingPlayers.get(t.getUniqueId())) {

						t.setAllowFlight(true);
						t.setFlying(true);
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config
								.getString(messages[5]).replace(messages[6], args[0])));
						t.sendMessage(
								prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[9])
										.replace(messages[14], player.getName())));
						flyingPlayers.put(t.getUniqueId(), true);

						return true;

					}

					if (!flyingPlayers.get(t.getUniqueId()))
						return true;

					t.setAllowFlight(false);
					t.setFlying(false);
					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config
							.getString(messages[13]).replace(messages[6], args[0])));
					t.sendMessage(
							prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[3])
									.replace(messages[14], player.getName())));
					flyingPlayers.put(t.getUniqueId(), false);

					if (!fallThrough)
						return true;

				}

				player.sendMessage(
						prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[1])));

				if (!fallThrough)
					return true;

			}

			player.sendMessage(
					prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[2])));

			if (!fallThrough)
				return true;

		}

		sender.sendMessage(
				messages[17] + config.getString(messages[10]));

		return true;
		
	}
}
