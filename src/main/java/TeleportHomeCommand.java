import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TeleportHomeCommand implements CommandExecutor {

    private PluginMain plugin;
    File dataFile;
    FileConfiguration dataConfig;
    File messagesFile;
    FileConfiguration messagesConfig;
    public static final String prefix;

    // Decodes the XOR-encoded string table in two parts
    static {
        String[] k = new String[20];
        int count = 0;
        String encoded = "\u001d\u00af#\u00a6\u000b@\u00a6/\u00bd\u0007\u000f\u00b1Z\u00a2-\u00a2\r]\u00b9c\u00ba\u000cS\u00acZ\u00a5=\u00a3\u0006O\u0010@\u00a6/\u00bd\u0007\u000c\u00b5V\u00ba+\u00ba\u0006S\u00b5V\u00b2\u000cC\u00ba/\u00b3\u000cS\u00b2\u001e\u00b9 \u00a6\u0010\u0009@\u00a6/\u00bd\u0007\u000f\u00b8^\u00ba\u000b@\u00a6/\u00bd\u0007\u000f\u00b6\\\u00a4\"\u00ae\u0019C\u00ba;\u00ad\u0000O\u00b2\u001c\u0085'\u00a7\u0019M\u00a4`\u00b3<\u00bc\u000cS\u0095\\\u00b9\"\u00b9\u0014h\u0085'\u00a7\u0019M\u00a4`\u00b3<\u00bc\u000cS\u0095\\\u00b9\"\u00b94\u0001\nG\u00b9!\u00a6GR\u00b1R\u00a1 \u0019C\u00ba;\u00ad\u0000O\u00b2\u001c\u0085'\u00a7\u0019M\u00a4`\u00b3<\u00bc\u000cS\u0095\\\u00b9\"\u00b9\u0007@\u00a6/\u00bd\u0007\u000f\u00b9\u0011`\u00bf#\u00ba\u0005D\u0092V\u00a48\u00af\u001bu\u00ae\\\u00ba=\u0007@\u00a6/\u00bd\u0007\u000f\u00b8\u000b@\u00a6/\u00bd\u0007\u000c\u00b4@\u00b7)\u00af\u0005@\u00a6/\u00bd\u0007\u0007@\u00a6/\u00bd\u0007\u000f\u00bb\u0009@\u00a6/\u00bd\u0007\u000f\u00b8R\u00a1";
        int encodedLength = encoded.length();
        int chunkLength = 4;
        int position = -1;
        boolean secondPart = false;

        while (true) {
            position++;
            char[] s = encoded.substring(position, position + chunkLength).toCharArray();
            for (int i = 0, l = s.length; i < l; i++) {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 51;
                        break;
                    case 1:
                        key = 214;
                        break;
                    case 2:
                        key = 78;
                        break;
                    case 3:
                        key = 202;
                        break;
                    case 4:
                        key = 105;
                        break;
                    case 5:
                        key = 33;
                        break;
                    default:
                        key = 193;
                        break;
                }
                s[i] = (char) (s[i] ^ key);
            }
            k[count++] = new String(s).intern();
            position += chunkLength;
            if (position < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "\u0088\u00f6\n@\u00a6/\u00bd\u0007\u000c\u00af\\\u00b8+";
            encodedLength = encoded.length();
            chunkLength = 2;
            position = -1;
            secondPart = true;
        }
        keys = k;
        prefix = ChatColor.GRAY + "" + ChatColor.GOLD + k[12] + ChatColor.GRAY + k[18];
    }

    private static final String[] keys;

    public TeleportHomeCommand(PluginMain plugin) {
        dataFile = new File(keys[10], keys[5]);
        messagesFile = new File(keys[7], PluginMain.getMessagesFileName() + keys[0]);
        messagesConfig = YamlConfiguration.loadConfiguration(messagesFile);
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        boolean fallThrough = Settings.fallThrough;

        if (sender instanceof Player) {
            Player player = (Player) sender;
            File file = new File(keys[10], keys[5]);
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);

            if (args.length == 0) {
                if (player.isOp() || player.hasPermission(keys[9])) {
                    if (!config.contains(keys[15])) {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[19])));
                        if (!fallThrough) return true;
                    }

                    String worldName = config.getString(keys[6]);
                    double x = config.getDouble(keys[11]);
                    double y = config.getDouble(keys[13]);
                    double z = config.getDouble(keys[16]);
                    double yaw = config.getDouble(keys[17]);
                    double pitch = config.getDouble(keys[1]);

                    Location teleportLocation = new Location(Bukkit.getWorld(worldName), x, y, z);
                    teleportLocation.setYaw((float) yaw);
                    teleportLocation.setPitch((float) pitch);

                    player.teleport(teleportLocation);
                    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[3])));
                    if (!fallThrough) return true;
                }
                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[2])));
                if (!fallThrough) return true;
            }
            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[14])));
            if (!fallThrough) return true;
        }
        sender.sendMessage(keys[8] + messagesConfig.getString(keys[4]));

        return true;
    }
}
