import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerBanCommand implements CommandExecutor {

	private PluginMain plugin;
	File configFile = new File(keys[12], PluginMain.getMessagesFileName() + keys[13]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	public final static String prefix;
	
	public  PlayerBanCommand(PluginMain plugin) {
		this.plugin = plugin;    
    }

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		boolean fallThrough = Settings.fallThrough;
		
	    if(sender instanceof Player) {
	    	Player player = (Player) sender;
	    	if(player.hasPermission(keys[4]) || player.isOp() || player.hasPermission(keys[3])) {
	    		if(args.length == 2) {
	    			File file = new File(keys[6], args[0] + keys[13]);
	    			if (!isInsideFolder(new File(keys[6]), file)) {
	    				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[11])));
	    				return true;
	    			}
	    			FileConfiguration data = YamlConfiguration.loadConfiguration(file);
	    			Player p = null;
	    			try {
	    				p = Bukkit.getPlayer(args[0]);
	    			}catch(Exception e) {
	    				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[11])));
	    				e.printStackTrace();
	    			}
	    			
	    			if(p == null){
	    				player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[15])));
	    				if(!fallThrough) {
	    					return true;
	    				}
	    			}
	    			if (!file.exists()) {
	    				data.set(keys[9], keys[1]);
	    				data.set(keys[16], args[1]);
	    				try {
	    					data.save(file);
	    					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[5]).replace(keys[7], args[0])));
	    				}catch (Exception e) {
	    					player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[11])));
	    				}
	    				
	    				p.kickPlayer(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[17]).replace(keys[19], args[1])));
	    				if(!fallThrough) {
	    					return true;
	    				}
	    			}
	    			player.sendMessage(prefix+ ChatColor.translateAlternateColorCodes('&', config.getString(keys[18])));
	    			return true;
	    		}
	    		else {
	    			player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[11])));
	    			if(!fallThrough) {
	    				return true;
					}
	    		}
	    	}
	    	player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(keys[8])));
	    	if(!fallThrough) {
	    		return true;
			}
	    }
		sender.sendMessage(keys[10] + (config.getString(keys[2])));
		return true;
	}

	private static boolean isInsideFolder(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			if (!basePath.endsWith(File.separator)) {
				basePath += File.separator;
			}
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

	private final static String[] keys;

	// Decodes the XOR-encoded string table in chunks, each chunk prefixed by its length.
	static {
		String[] ks = new String[20];
		int count = 0;
		String data = "AK\u0004\u008e\u0019\u00f3[\u000c\u008a\u0007\u00e7Gj\u00a7I\u00d7\u0004\u00e8Rv\u0006\u008e\u0004\u00e9R!\u00ff\u0008\u008e\u0004\u00e9R!\u00b7[\u0094\r\u008a\u0007\u00e7Gj\u00a7\u0017\u0098\n\u00e8Pj\u00b1\u001e\u008a\u0007\u00f3Yf\u00bbI\u00d58\u00efS\u007f\u00b9_\u00a9\u000e\u00f4Hj\u00a7n\u0095\u0004\u00eaM \u00b7[\u0094\u0018\u0008\u00df\u001b\u00ea_v\u00b0H\u00df\r\u0094\u0004\u00abNj\u00a7W\u0093\u0018\u00f5W`\u00bb\u0006\u0098\n\u00e8Pj\u00b1";
		int dataLength = "AK\u0004\u008e\u0019\u00f3[\u000c\u008a\u0007\u00e7Gj\u00a7I\u00d7\u0004\u00e8Rv\u0006\u008e\u0004\u00e9R!\u00ff\u0008\u008e\u0004\u00e9R!\u00b7[\u0094\r\u008a\u0007\u00e7Gj\u00a7\u0017\u0098\n\u00e8Pj\u00b1\u001e\u008a\u0007\u00f3Yf\u00bbI\u00d58\u00efS\u007f\u00b9_\u00a9\u000e\u00f4Hj\u00a7n\u0095\u0004\u00eaM \u00b7[\u0094\u0018\u0008\u00df\u001b\u00ea_v\u00b0H\u00df\r\u0094\u0004\u00abNj\u00a7W\u0093\u0018\u00f5W`\u00bb\u0006\u0098\n\u00e8Pj\u00b1".length();
		int chunkLength = 2;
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
						key = 250;
						break;
					case 1:
						key = 107;
						break;
					case 2:
						key = 134;
						break;
					case 3:
						key = 62;
						break;
					case 4:
						key = 15;
						break;
					case 5:
						key = 213;
						break;
					default:
						key = 58;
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
					data = "\u00a18\u00efS\u007f\u00b9_\u00a9\u000e\u00f4Hj\u00a7n\u0095\u0004\u00eaMR\u00f5\u0009\u0098\n\u00e8\u0013z\u00a6[\u009d\u000e\u0019\u008a\u0007\u00f3Yf\u00bbI\u00d58\u00efS\u007f\u00b9_\u00a9\u000e\u00f4Hj\u00a7n\u0095\u0004\u00eaM\u0004\u00d4\u0012\u00ebR\u0011\u00a9\u0002\u00ebNc\u00b0i\u009f\u0019\u00f0[}\u0081U\u0095\u0007\u00f5\u0010\u008a\u0007\u00e7Gj\u00a7\u0017\u0094\u0004\u00f2\u0013i\u00baO\u0094\u000f\u0006\u0088\u000e\u00e7M`\u00bb\u000b\u0098\n\u00e8\u0013b\u00b0I\u0089\n\u00e1[\u000e\u009b\u0007\u00f4[n\u00b1C\u00d7\u0009\u00e7Pa\u00b0^\u0008\u00df\u0019\u00e3_|\u00baT\u00df";
					dataLength = "\u00a18\u00efS\u007f\u00b9_\u00a9\u000e\u00f4Hj\u00a7n\u0095\u0004\u00eaMR\u00f5\u0009\u0098\n\u00e8\u0013z\u00a6[\u009d\u000e\u0019\u008a\u0007\u00f3Yf\u00bbI\u00d58\u00efS\u007f\u00b9_\u00a9\u000e\u00f4Hj\u00a7n\u0095\u0004\u00eaM\u0004\u00d4\u0012\u00ebR\u0011\u00a9\u0002\u00ebNc\u00b0i\u009f\u0019\u00f0[}\u0081U\u0095\u0007\u00f5\u0010\u008a\u0007\u00e7Gj\u00a7\u0017\u0094\u0004\u00f2\u0013i\u00baO\u0094\u000f\u0006\u0088\u000e\u00e7M`\u00bb\u000b\u0098\n\u00e8\u0013b\u00b0I\u0089\n\u00e1[\u000e\u009b\u0007\u00f4[n\u00b1C\u00d7\u0009\u00e7Pa\u00b0^\u0008\u00df\u0019\u00e3_|\u00baT\u00df".length();
					chunkLength = 20;
					position = -1;
				}
				position++;
				chunk = data.substring(position, position + chunkLength);
				stage = 0;
			}
		}
		keys = ks;
		prefix = ChatColor.GRAY + "" + ChatColor.GOLD + keys[14] + ChatColor.GRAY + keys[0];
	}
}
