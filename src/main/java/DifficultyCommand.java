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
        String key = "";
        
        int len2 = "".length(), len3 = 17, idx = -1;
        outer:
        for (;;) {
            idx++;
            String decoded = key.substring(idx, idx + len3);
            int prep = -1;
            for (;;) {
                int prev = prep;
                char[] chars = decoded.toCharArray();
                int len4 = chars.length;
                for (int m = 0; m < len4; m++) {
                    char[] target = chars;
                    char x = target[m];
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
                    target[m] = x;
                }
                
                String value = new String(chars).intern();
                switch (prev) {
                case 0:
                    strings[found++] = value;
                    if ((idx += len3) < len2) {
                        len3 = key.charAt(idx);
                        break;
                    }
                    break outer;
                default:
                    strings[found++] = value;
                    if ((idx += len3) < len2) {
                        len3 = key.charAt(idx);
                        continue outer;
                    }
                    // switch to the second key segment
                    key = "";
                    len2 = "".length();
                    len3 = 33;
                    idx = -1;
                    break;
                }
                idx++;
                decoded = key.substring(idx, idx + len3);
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
        boolean fallThrough = false;
        if (Settings.fallThrough) 
        {
            fallThrough = true;
        }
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
                    if (args[0].equals("")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.PEACEFUL);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[1]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to easy
                    if (args[0].equals("")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.EASY);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[13]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to normal
                    if (args[0].equals("")) 
                    {
                        player.getWorld().setDifficulty(Difficulty.NORMAL);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[7]).replace(messages[6], player.getLocation().getWorld().getName())));
                        if (!fallThrough) 
                            return true;
                    }
                    // set difficulty to hard
                    if (args[0].equals("")) 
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
