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
		String[] decoded = new String[21];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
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
			packed = "";
			packedLength = "".length();
			chunkLength = 17;
			pos = -1;
		}
		strings = decoded;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + strings[19] + ChatColor.GRAY + strings[18];
	}


}
