import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HomeCommand3 implements CommandExecutor{
	
	private PluginMain plugin;
	
	File dataFile = new File(strings[16], strings[6]);
	File messagesFile = new File(strings[3], PluginMain.getMessagesFileName() + strings[13]);
	FileConfiguration messages = YamlConfiguration.loadConfiguration(messagesFile);
	
	public static final String prefix;
	
	public  HomeCommand3(PluginMain plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean cascade = Settings.fallThrough;
		if (sender instanceof Player) {

			Player player = (Player) sender;
			FileConfiguration data = YamlConfiguration.loadConfiguration(dataFile);
			// while cascade is set, each reply falls through to the replies below it
			wrongUsage: {
				noPermission: {
					homeExists: {
						if (args.length != 1) {
							break wrongUsage;
						}
						if (!(player.hasPermission(strings[11]) || player.isOp() || player.hasPermission(
								strings[7]))) {
							break noPermission;
						}
						if (data.get(player.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[0]) != null) {
							break homeExists;
						}
						String world = player.getWorld().getName();
						double x = player.getLocation().getX();
						double y = player.getLocation().getY();
						double z = player.getLocation().getZ();
						double yaw = player.getLocation().getYaw();
						double pitch = player.getLocation().getPitch();

						data.set(
								player.getUniqueId().toString() + "" + args[0].toLowerCase() + "" + strings[0],
								world);
						data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase() + ""
								+ strings[14], x);
						data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase() + ""
								+ strings[12], y);
						data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase() + ""
								+ strings[8], z);
						data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase() + ""
								+ strings[15], yaw);
						data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase() + ""
								+ strings[5], pitch);
						
						try {
							data.save(dataFile);
						} catch (IOException e) {
							e.printStackTrace();
							player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString(strings[21])));
							return true;
						}
						player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
								(messages.getString(strings[17])).replace(strings[1], args[0])));
						
						if(!cascade) {
							return true;
						}
					}
					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
							(messages.getString(strings[9])).replace(strings[1], args[0])));
					
					if(!cascade) {
						return true;
					}
				}
				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
						messages.getString(strings[4])));
				
				if(!cascade) {
					return true;
				}
			}
			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
					messages.getString(strings[2])));
			
			if(!cascade) {
				return true;
			}
		}
		sender.sendMessage(strings[10] + messages.getString(strings[20]));
		return true;
	}

	private static final String[] strings;
	static{
		// decodes two packed parts, each a run of length-prefixed XOR-encoded chunks
		String[] decoded = new String[22];
		int count = 0;
		String packed = "\u00c5\u00c0\u00bf\u00b7\u00dd\u00bb\u0006\u00ce\u00d9\u00b1\u00a8\u00d4\u00fa\r\u0098\u00d2\u00a4\u00b2\u00d0\u00adn\u00c6\u00c2\u00a3\u00a4\u00d6\u00ba\u0019\u009b\u00db\u00a5\u00a2\u00d8\u00b1m\u00c4\u00e4\u00b9\u00a8\u00c1\u00b3{\u00b8\u00d2\u00a2\u00b3\u00d4\u00adJ\u0084\u00d8\u00bc\u00b6\r\u0085\u00d8\u00fd\u00b5\u00d4\u00ads\u0082\u00c4\u00a3\u00ac\u00de\u00b1\u0006\u00c5\u00c7\u00b9\u00b1\u00d2\u00b7\u0009\u009c\u00d6\u00a2\u00b5\u00c2\u00f1g\u0086\u00db\u0006\u009f\u00d8\u00bf\u00a9\u009f\u00f5\u0002\u00c5\u00cd\u000b\u009c\u00d6\u00a2\u00b5\u009c\u00baf\u0082\u00c4\u00a4\u00b6\u0014\u00b0\u00e4\u00b9\u00a8\u00c1\u00b3{\u00b8\u00d2\u00a2\u00b3\u00d4\u00adJ\u0084\u00d8\u00bc\u00b6\u00ec\u00ff\u000c\u009f\u00d8\u00bf\u00a9\u009f\u00ac{\u009f\u00c0\u00b1\u00b7\u00c1\u0002\u00c5\u00ce\u0004\u00c5\u00ce\u00bd\u00a9\u0002\u00c5\u00cf\u0004\u00c5\u00ce\u00b1\u00b2\u0019\u009b\u00db\u00a5\u00a2\u00d8\u00b1m\u00c4\u00e4\u00b9\u00a8\u00c1\u00b3{\u00b8\u00d2\u00a2\u00b3\u00d4\u00adJ\u0084\u00d8\u00bc\u00b6\u0008\u009c\u00d6\u00a2\u00b5\u009c\u00ac{\u009f\u0002P\u0097";
		int packedLength = "\u00c5\u00c0\u00bf\u00b7\u00dd\u00bb\u0006\u00ce\u00d9\u00b1\u00a8\u00d4\u00fa\r\u0098\u00d2\u00a4\u00b2\u00d0\u00adn\u00c6\u00c2\u00a3\u00a4\u00d6\u00ba\u0019\u009b\u00db\u00a5\u00a2\u00d8\u00b1m\u00c4\u00e4\u00b9\u00a8\u00c1\u00b3{\u00b8\u00d2\u00a2\u00b3\u00d4\u00adJ\u0084\u00d8\u00bc\u00b6\r\u0085\u00d8\u00fd\u00b5\u00d4\u00ads\u0082\u00c4\u00a3\u00ac\u00de\u00b1\u0006\u00c5\u00c7\u00b9\u00b1\u00d2\u00b7\u0009\u009c\u00d6\u00a2\u00b5\u00c2\u00f1g\u0086\u00db\u0006\u009f\u00d8\u00bf\u00a9\u009f\u00f5\u0002\u00c5\u00cd\u000b\u009c\u00d6\u00a2\u00b5\u009c\u00baf\u0082\u00c4\u00a4\u00b6\u0014\u00b0\u00e4\u00b9\u00a8\u00c1\u00b3{\u00b8\u00d2\u00a2\u00b3\u00d4\u00adJ\u0084\u00d8\u00bc\u00b6\u00ec\u00ff\u000c\u009f\u00d8\u00bf\u00a9\u009f\u00ac{\u009f\u00c0\u00b1\u00b7\u00c1\u0002\u00c5\u00ce\u0004\u00c5\u00ce\u00bd\u00a9\u0002\u00c5\u00cf\u0004\u00c5\u00ce\u00b1\u00b2\u0019\u009b\u00db\u00a5\u00a2\u00d8\u00b1m\u00c4\u00e4\u00b9\u00a8\u00c1\u00b3{\u00b8\u00d2\u00a2\u00b3\u00d4\u00adJ\u0084\u00d8\u00bc\u00b6\u0008\u009c\u00d6\u00a2\u00b5\u009c\u00ac{\u009f\u0002P\u0097".length();
		int chunkLength = 6;
		int pos = -1;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 7) {
					case 0:
						key = 235;
						break;
					case 1:
						key = 183;
						break;
					case 2:
						key = 208;
						break;
					case 3:
						key = 197;
						break;
					case 4:
						key = 177;
						break;
					case 5:
						key = 223;
						break;
					default:
						key = 30;
						break;
				}
				chars[i] ^= key;
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			packed = "\u00b8\u00de\u00bd\u00b5\u00dd\u00baM\u008e\u00c5\u00a6\u00a0\u00c3\u008bq\u0084\u00db\u00a3\u000c\u009b\u00db\u00b1\u00bc\u00d4\u00adm\u00c6\u00d8\u00be\u00a9\u00c8\u000b\u0098\u00d6\u00a6\u00a0\u009c\u00b9\u007f\u0082\u00db\u00b5\u00a1";
			packedLength = "\u00b8\u00de\u00bd\u00b5\u00dd\u00baM\u008e\u00c5\u00a6\u00a0\u00c3\u008bq\u0084\u00db\u00a3\u000c\u009b\u00db\u00b1\u00bc\u00d4\u00adm\u00c6\u00d8\u00be\u00a9\u00c8\u000b\u0098\u00d6\u00a6\u00a0\u009c\u00b9\u007f\u0082\u00db\u00b5\u00a1".length();
			chunkLength = 17;
			pos = -1;
		}
		strings = decoded;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + strings[19] + ChatColor.GRAY + strings[18];
	}


}
