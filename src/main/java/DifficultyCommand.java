import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DifficultyCommand implements CommandExecutor
{
    public PluginMain plugin;
    public static final String prefix;
    private static final String[] messages;
    
    // decodes the message table from the XOR-encoded key segments
    static 
    {
        String[] strings = new String[15];
        int found = 0;
        String data = "l(4\u00a0\n\u00bf\u00e7Z3/\u00b5\u0014\u008e\u00dbP-*\u0013[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0016\u00bf\u00d5\\$?\u00a5\n\u0014d\u00120\u00bd\u0016\u00b6\u00d1l$+\u00a6\u0003\u00a8\u00e0P.5\u00a3;\u00fa\u000f[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u000e\u00bb\u00c6[\u0004\u001184\u00bc\rQ.t\u00a0\u0003\u00a8\u00d9V2*\u00b9\u0009\u00b4\u0007\u001a66\u00a2\n\u00be\u0091\u0011[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0008\u00b5\u00c6R 5";
        
        int len2 = "l(4\u00a0\n\u00bf\u00e7Z3/\u00b5\u0014\u008e\u00dbP-*\u0013[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0016\u00bf\u00d5\\$?\u00a5\n\u0014d\u00120\u00bd\u0016\u00b6\u00d1l$+\u00a6\u0003\u00a8\u00e0P.5\u00a3;\u00fa\u000f[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u000e\u00bb\u00c6[\u0004\u001184\u00bc\rQ.t\u00a0\u0003\u00a8\u00d9V2*\u00b9\u0009\u00b4\u0007\u001a66\u00a2\n\u00be\u0091\u0011[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0008\u00b5\u00c6R 5".length(), len3 = 17, idx = -1;
        outer:
        for (;;) {
            idx++;
            String chunk = data.substring(idx, idx + len3);
            int prep = -1;
            for (;;) {
                int prev = prep;
                char[] chars = chunk.toCharArray();
                for (int m = 0; m < chars.length; m++) {
                    char x = chars[m];
                    switch (m % 7) {
                    case 0:
                        x ^= 63;
                        break;
                    case 1:
                        x ^= 65;
                        break;
                    case 2:
                        x ^= 89;
                        break;
                    case 3:
                        x ^= 208;
                        break;
                    case 4:
                        x ^= 102;
                        break;
                    case 5:
                        x ^= 218;
                        break;
                    default:
                        x ^= 180;
                    }
                    chars[m] = x;
                }
                
                String value = new String(chars).intern();
                switch (prev) {
                case 0:
                    strings[found++] = value;
                    if ((idx += len3) < len2) {
                        len3 = data.charAt(idx);
                        break;
                    }
                    break outer;
                default:
                    strings[found++] = value;
                    if ((idx += len3) < len2) {
                        len3 = data.charAt(idx);
                        continue outer;
                    }
                    // switch to the second data segment
                    data = "K.6\u00bcH\u00f0\u000fK.6\u00bcH\u00be\u00ddY'0\u00b3\u0013\u00b6\u00c0F\u0010[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0013\u00a9\u00d5X$\u000cO-8\u00a9\u0003\u00a8\u00c7\u0012.7\u00bc\u001f\u0002\u0084a\u000f[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0003\u00bb\u00c7F\u0019O-,\u00b7\u000f\u00b4\u00c7\u0010\u00120\u00bd\u0016\u00b6\u00d1l$+\u00a6\u0003\u00a8\u00e0P.5\u00a3";
                    len2 = "K.6\u00bcH\u00f0\u000fK.6\u00bcH\u00be\u00ddY'0\u00b3\u0013\u00b6\u00c0F\u0010[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0013\u00a9\u00d5X$\u000cO-8\u00a9\u0003\u00a8\u00c7\u0012.7\u00bc\u001f\u0002\u0084a\u000f[(?\u00b6\u000f\u00b9\u00c1S5 \u00fd\u0003\u00bb\u00c7F\u0019O-,\u00b7\u000f\u00b4\u00c7\u0010\u00120\u00bd\u0016\u00b6\u00d1l$+\u00a6\u0003\u00a8\u00e0P.5\u00a3".length();
                    len3 = 6;
                    idx = -1;
                    break;
                }
                idx++;
                chunk = data.substring(idx, idx + len3);
                prep = 0;
            }
        }
        messages = strings;
        prefix = ChatColor.GRAY + "" + ChatColor.GOLD + messages[0] + ChatColor.GRAY + messages[12];
    }
    
    File configFile;
    FileConfiguration config;
    
    /** @param plugin
     *            instance of the main class */
    public DifficultyCommand(PluginMain plugin) 
    {
        configFile = new File(messages[14], PluginMain.getMessagesFileName() + messages[4]);
        config = YamlConfiguration.loadConfiguration(configFile);
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
    {
        boolean fallThrough = Settings.fallThrough;
        if (sender instanceof Player) 
        {
            Player player = (Player) sender;
            if (sender instanceof Player) 
            {
                if (player.hasPermission(messages[9]) || player.isOp() || player.hasPermission(messages[8])) 
                {
                    if (args.length == 0) 
                    {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[10])));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to peaceful
                    if (args[0].equals("peaceful")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.PEACEFUL);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[1]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to easy
                    if (args[0].equals("easy")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.EASY);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[13]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to normal
                    if (args[0].equals("normal")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.NORMAL);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[7]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to hard
                    if (args[0].equals("hard")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.HARD);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[3]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[10])));
                    if (!fallThrough) 
                        return true;
                }
                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[5])));
                if (!fallThrough) 
                    return true;
            }
            sender.sendMessage(messages[2] + config.getString(messages[11]));
            if (!fallThrough) 
                return true;
        }
        sender.sendMessage(messages[2] + config.getString(messages[11]));
        return true;
    }
}
