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
        boolean fallThrough = Settings.fallThrough;
        if (sender instanceof Player) {
            Player player = (Player)sender;
            FileConfiguration data = YamlConfiguration.loadConfiguration(this.storageFile);
            if (args.length == 1) {
                if (player.hasPermission(strings[1]) || player.isOp() || player.hasPermission(strings[6])) {
                    if (!data.contains(player.getUniqueId().toString() + "" + args[0].toLowerCase())) {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[9])));
                        if (!fallThrough) return true;
                    }
                    data.set(player.getUniqueId().toString() + "" + args[0].toLowerCase(), null);
                    try {
                        data.save(this.storageFile);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[5]).replace(strings[7], args[0])));
                        return true;
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[15])));
                        if (!fallThrough) return true;
                    }
                }
                // missing permission, or falling through after a failed save
                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[11])));
                if (!fallThrough) return true;
            }
            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.dataConfig.getString(strings[12])));
            if (!fallThrough) return true;
        }
        sender.sendMessage(strings[3] + this.dataConfig.getString(strings[13]));
        return true;
    }

    private static String[] decodeStrings() {
        String[] decoded = new String[16];
        int count = 0;
        count = decodeChunks("\u00eb\u00b4\u00ad*\u00e3\u00d1\u00f8\u00dd\u00af\u00b6?\u00fd\u00e0\u00c4\u00d7\u00b1\u00b3\u000c\u00cc\u00b2\u00af6\u00a1\u00d0\u00ce\u00d4\u00aa\u00a1(\u00ff\u0004\u0096\u00a4\u00ad6\u0014\u00e3\u008e\u00a97\u00ff\u00d8\u00ce\u00eb\u00b8\u00b2,\u00ea\u00c6\u00ff\u00d7\u00b2\u00ac)\u00d2\u0094\u0009\u00cf\u00bc\u00b2*\u00fc\u009a\u00d2\u00d5\u00b1\u000c\u00cf\u00bc\u00b2*\u00a2\u00d0\u00ce\u00d4\u00b8\u00b4?\u00eb\u0006\u00cc\u00b2\u00af6\u00a1\u009e\u0006\u009d\u00b3\u00a17\u00ea\u0091\u0002\u0003\u00fd", 17, decoded, count);
        decodeChunks("\u00dc\u00b8\u00ac-\u00ee\u00c6\u00db\u0095\u00b3\u00af4\u00ea\u0019\u00c8\u00b1\u00b5=\u00e6\u00da\u00d8\u0097\u008e\u00a97\u00ff\u00d8\u00ce\u00eb\u00b8\u00b2,\u00ea\u00c6\u00ff\u00d7\u00b2\u00ac)\r\u00d6\u00b2\u00ed*\u00ea\u00c6\u00c6\u00d1\u00ae\u00b33\u00e0\u00da\r\u00dc\u00b8\u00ac-\u00ee\u00c6\u00db\u0095\u00a8\u00b3;\u00e8\u00d1\u000c\u00c8\u00b1\u00a1#\u00ea\u00c6\u00d8\u0095\u00b2\u00ae6\u00f6\u0019\u00c8\u00b1\u00b5=\u00e6\u00da\u00d8\u0097\u008e\u00a97\u00ff\u00d8\u00ce\u00eb\u00b8\u00b2,\u00ea\u00c6\u00ff\u00d7\u00b2\u00ac)\u000b\u00cb\u00bc\u00b6?\u00a2\u00d2\u00ca\u00d1\u00b1\u00a5>", 12, decoded, count);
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
