import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ToggleCommand implements CommandExecutor {
    private static final String[] strings = decodeStrings();
    private PluginMain plugin;
    public static final String prefix;
    File dataFile;
    FileConfiguration dataConfig;
    File storageFile;

    static {
        prefix = ChatColor.GRAY + "" + ChatColor.GOLD + strings[0] + ChatColor.GRAY + strings[8];
    }

    public ToggleCommand(PluginMain plugin) {
        this.dataFile = new File(strings[14], PluginMain.getMessagesFileName() + strings[2]);
        this.dataConfig = YamlConfiguration.loadConfiguration(this.dataFile);
        this.storageFile = new File(strings[10], strings[4]);
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        boolean bl = Settings.fallThrough;
        if (sender instanceof Player) {
            Player player = (Player)sender;
            FileConfiguration data = YamlConfiguration.loadConfiguration(this.storageFile);
            if (args.length == 1) {
                if (player.hasPermission(strings[1]) || player.isOp() || player.hasPermission(strings[6])) {
                    if (!data.contains(player.getUniqueId().toString() + "" + args[0].toLowerCase())) {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[9])));
                        if (!bl) return true;
                    }
                    data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase(), null);
                    try {
                        data.save(this.storageFile);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[5]).replace(strings[7], args[0])));
                        return true;
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        if (!bl) return true;
                    }
                }
                // missing permission, or falling through after a failed save
                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[11])));
                if (!bl) return true;
            }
            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[12])));
            if (!bl) return true;
        }
        sender.sendMessage(strings[3] + this.dataConfig.getString(strings[13]));
        return true;
    }

    private static String[] decodeStrings() {
        String[] decoded = new String[15];
        int count = 0;
        count = decodeChunks("", 17, decoded, count);
        decodeChunks("", 35, decoded, count);
        return decoded;
    }

    // Each chunk after the first is preceded by a char holding its length.
    private static int decodeChunks(String data, int firstLength, String[] out, int count) {
        int length = data.length();
        int chunkLength = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            out[count++] = xorDecode(data.substring(pos, pos + chunkLength));
            if ((pos += chunkLength) >= length) {
                return count;
            }
            chunkLength = data.charAt(pos);
        }
    }

    private static String xorDecode(String chunk) {
        char[] chars = chunk.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 184;
                    break;
                case 1:
                    key = 221;
                    break;
                case 2:
                    key = 192;
                    break;
                case 3:
                    key = 90;
                    break;
                case 4:
                    key = 143;
                    break;
                case 5:
                    key = 180;
                    break;
                default:
                    key = 171;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
