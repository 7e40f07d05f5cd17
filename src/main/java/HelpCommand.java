import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {
	
	File configFile = new File(configKeys[40], new StringBuilder(String.valueOf(PluginMain.getPluginName())).append(configKeys[18]).toString());
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	private PluginMain plugin;
	
	public static final String prefix;
	
	public HelpCommand(PluginMain plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean pluginState = Settings.enabled;
		if(sender instanceof Player){
			Player p = (Player) sender;
			if((p.hasPermission(configKeys[29])) || (p.isOp()) || (p.hasPermission(configKeys[17]))){
				if(args.length == 0){
					p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[11]).replace(configKeys[21], configKeys[9])).replace(configKeys[5], configKeys[25])).append(configKeys[32]).toString());
					return true;
				}
				if(!args[0].equalsIgnoreCase(configKeys[0])){
					return true;
				}
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[33]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[36]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[41]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[28]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[31]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[37]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[14]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[3]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[19]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[15]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[16]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[13]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[30]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[7]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[26]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[22]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[38]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[2]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[34]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[35]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[10]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[8]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[12]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[1]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[27]))).toString());
				p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[6]))).toString());
				if(!pluginState) return true;
			}
			p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[20]))).toString());
			if(!pluginState) return true;
		}
		sender.sendMessage(new StringBuilder(configKeys[39]).append(config.getString(configKeys[4])).toString());
		return true;
	}
	
	private static final String[] configKeys;

	// Decodes the string table in blocks, then builds the message prefix
	static {
		String[] obfKeys = new String[42];
		int keyIndex = 0;
		String keyData = "";
		int dataLength = keyData.length();
		int blockSize = 4;
		int pos = -1;
		outer:
		while (true) {
			pos++;
			String encryptedBlock = keyData.substring(pos, pos + blockSize);
			int state = -1;
			while (true) {
				char[] charArray = encryptedBlock.toCharArray();
				for (int i = 0, len = charArray.length; i < len; i++) {
					char ch = charArray[i];
					switch(i%7) {
						case 0: ch ^= 67; break;
						case 1: ch ^= 126; break;
						case 2: ch ^= 55; break;
						case 3: ch ^= 70; break;
						case 4: ch ^= 176; break;
						case 5: ch ^= 113; break;
						default: ch ^= 82;
					}
					charArray[i] = ch;
				}
				String decoded = new String(charArray).intern();

				switch (state) {
					case 0:
						obfKeys[keyIndex++] = decoded;
						if ((pos += blockSize) < dataLength) {
							blockSize = keyData.charAt(pos);
							break;
						}
						configKeys = obfKeys;
						prefix = new StringBuilder().append(ChatColor.GRAY).append("").append(ChatColor.GOLD).append(configKeys[23]).append(ChatColor.GRAY).append(configKeys[24]).toString();
						break outer;
					default:
						obfKeys[keyIndex++] = decoded;
						if ((pos += blockSize) < dataLength) {
							blockSize = keyData.charAt(pos);
							continue outer;
						}
						keyData = "";
						dataLength = keyData.length();
						blockSize = 30;
						pos = -1;
						break;
				}
				pos++;
				encryptedBlock = keyData.substring(pos, pos + blockSize);
				state = 0;
			}
		}
	}

}
