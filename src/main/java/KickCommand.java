import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {

    private PluginMain plugin;

    File dataFile = new File(strings[5], PluginMain.getMessagesFileName() + strings[7]);

    FileConfiguration config = YamlConfiguration.loadConfiguration(dataFile);

    public KickCommand(PluginMain plugin) {
        this.plugin = plugin;
    }

    public static final String prefix;

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission(strings[9]) || p.isOp() || p.hasPermission(strings[10])) {

                if(args.length == 0) {
                    p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[2])));
                }

                if(args.length != 1) {
                    return true;
                }

                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[13])));
                    return true;
                }
                target.kickPlayer(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[6])));
                p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[8]).replace(strings[11], args[0])));

                if (!Settings.fallThrough) {
                    return true;
                }
            }
            p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[12])));

            if (!Settings.fallThrough) {
                return true;
            }
        }
        sender.sendMessage(strings[0] + config.getString(strings[3]));
        return true;
    }

    private static final String[] strings;

    // Decodes the XOR-encoded string table in length-prefixed chunks.
    static {
        String[] decoded = new String[14];
        int count = 0;
        String encoded = "xu\u000b(\u00a7K\u00c9pC\u00103\u00b2U\u00f8LI\u000e6\u008a\u0007\u0011pO\u000f5\u00bbB\u00ffFT\u0014 \u00a5s\u00c3LJ\u0011\nHO\u0001.\u00faR\u00dfBA\u0007\u000cSJ\u0003<\u00b2U\u00df\u000eI\u000c)\u00ae\u0002\u0098\u0006\u0019SJ\u0017\"\u00beI\u00df\u000cu\u000b(\u00a7K\u00c9pC\u00103\u00b2U\u00f8LI\u000e6\u000cHO\u0001.\u00faJ\u00c9PU\u0003\"\u00b2\u0004\r_\u000f)\u0006HO\u0001.\u00b2C\u0009WI\r)\u00f9L\u00c5@M\u0006WI\r)\u00f9\r\u0008\u0006V\u000e$\u00aeB\u00de\u0006";
        int encodedLength = "xu\u000b(\u00a7K\u00c9pC\u00103\u00b2U\u00f8LI\u000e6\u008a\u0007\u0011pO\u000f5\u00bbB\u00ffFT\u0014 \u00a5s\u00c3LJ\u0011\nHO\u0001.\u00faR\u00dfBA\u0007\u000cSJ\u0003<\u00b2U\u00df\u000eI\u000c)\u00ae\u0002\u0098\u0006\u0019SJ\u0017\"\u00beI\u00df\u000cu\u000b(\u00a7K\u00c9pC\u00103\u00b2U\u00f8LI\u000e6\u000cHO\u0001.\u00faJ\u00c9PU\u0003\"\u00b2\u0004\r_\u000f)\u0006HO\u0001.\u00b2C\u0009WI\r)\u00f9L\u00c5@M\u0006WI\r)\u00f9\r\u0008\u0006V\u000e$\u00aeB\u00de\u0006"
                .length();
        int chunkLength = 20;
        int offset = -1;
        decode: while (true) {
            offset++;
            String chunk = encoded.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; chars.length > index; index++) {
                    int key;
                    switch (index % 7) {
                        case 0:
                            key = 35;
                            break;
                        case 1:
                            key = 38;
                            break;
                        case 2:
                            key = 98;
                            break;
                        case 3:
                            key = 69;
                            break;
                        case 4:
                            key = 215;
                            break;
                        case 5:
                            key = 39;
                            break;
                        default:
                            key = 172;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ key);
                }
                String value = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < encodedLength) {
                            chunkLength = encoded.charAt(offset);
                            break;
                        }
                        break decode;
                    default:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < encodedLength) {
                            chunkLength = encoded.charAt(offset);
                            continue decode;
                        }
                        encoded = "MIO5\u00b2U\u00c1JU\u0011,\u00b8I\u0010SJ\u0003<\u00b2U\u0081MI\u0016h\u00b1H\u00d9MB";
                        encodedLength = "MIO5\u00b2U\u00c1JU\u0011,\u00b8I\u0010SJ\u0003<\u00b2U\u0081MI\u0016h\u00b1H\u00d9MB"
                                .length();
                        chunkLength = 13;
                        offset = -1;
                        break;
                }
                offset++;
                chunk = encoded.substring(offset, offset + chunkLength);
                stage = 0;
            }
        }
        strings = decoded;
        prefix = "" + ChatColor.GRAY + ChatColor.GOLD + strings[1] + ChatColor.GRAY + strings[4];
    }
}
