import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {
	
	File configFile = new File(configKeys[40], PluginMain.getMessagesFileName() + configKeys[18]);
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	private PluginMain plugin;
	
	public static final String prefix;
	
	public HelpCommand(PluginMain plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean fallThrough = Settings.fallThrough;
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
				return true;
			}
			p.sendMessage(new StringBuilder(prefix).append(ChatColor.translateAlternateColorCodes('&', config.getString(configKeys[20]))).toString());
			if(!fallThrough) return true;
		}
		sender.sendMessage(configKeys[39] + config.getString(configKeys[4]));
		return true;
	}
	
	private static final String[] configKeys;

	// Decodes the string table in blocks, then builds the message prefix
	static {
		String[] obfKeys = new String[42];
		int keyIndex = 0;
		String keyData = "+\u001b[6\u0009+\u001b[6\u009d\u000631\u000e\r+\u001b[6\u009d\u000277\rG'\u00c7\u001f\u0013+\u001b[6\u009d\u00163.\u001bZ)\u00d4\u0014\u007f,\n_#\u00c2\u000c3\u0012V?\u00d5\u0003!n\u0011Y*\u00c9\u0009f\u0008R4\u00c3\u0018=-[\u000b+\u001b[6\u009d\u0017=,\nR4\u0007+\u001b[6\u009d\u0005\"\u0010+\u001b[6\u009d\u0019=.\u001b\u001a\"\u00d5\u001d77\u001b\u0011\u0010\u0017Z6\u00dc\u0014\u0001&\u000cA#\u00c2%=,\u0012D\u0009+\u001b[6\u009d\u0019=.\u001b\u000c+\u001b[6\u009d\u000771\r^)\u00de\u000c+\u001b[6\u009d\u000277\u0009V4\u00c0\u0008+\u001b[6\u009d\u00133-\r+\u001b[6\u009d\u00163.\u001bZ)\u00d4\u0014\u0009+\u001b[6\u009d\u00197\"\u0012\u0009+\u001b[6\u009d\u001a; \u0015\u00067\u0011X*\u009e[\u0004m\u0007Z*\u0008+\u001b[6\u009d\u0017>:\r-\u0011\u001a6\u00d5\u0003?*\rD/\u00df\u001f";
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
						prefix = ChatColor.GRAY + "" + ChatColor.GOLD + configKeys[23] + ChatColor.GRAY + configKeys[24];
						break outer;
					default:
						obfKeys[keyIndex++] = decoded;
						if ((pos += blockSize) < dataLength) {
							blockSize = keyData.charAt(pos);
							continue outer;
						}
						keyData = "f\u0010V+\u00d5T\u0008+\u001b[6\u009d\u0005\"\"\u0011\u0010\u0017Z6\u00dc\u0014\u0001&\u000cA#\u00c2%=,\u0012D\u0002\u00f8^\u0003rP\u0007\u000b+\u001b[6\u009d\u0005\"+\u001bE#\u000c+\u001b[6\u009d\u00157/\u0009V4\u00c0\u0008+\u001b[6\u009d\u0002'-\n7\u0011X*\u009e\u0005=,\u0012D\n+\u001b[6\u009d\u0004<!\u001fY\u0008+\u001b[6\u009d\u00153:\u0000\u000b+\u001b[6\u009d\u00197\"\u001aR4\n+\u001b[6\u009d\u0002\"\"\u0009Y\u000c+\u001b[6\u009d\u000277\u0016X+\u00d5\n+\u001b[6\u009d\u0005=,\u0012D\u000f+\u001b[6\u009d\u0015;%\u0018^%\u00c5\u001d&:\u000f+\u001b[6\u009d\u0005\"\"SV(\u00c3\u000671\u0014\u0018-^+\u00c0\u001d7\u0010\u001bE0\u00d5\u0003\u0006,\u0011[5\u00edQ\u00193\u0012B!\u00d9\u001f!l-^+\u00c0\u001d7\u0010\u001bE0\u00d5\u0003\u0006,\u0011[5\u0009+\u001b[6\u009d\u00197/\u000e";
						dataLength = keyData.length();
						blockSize = 6;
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
