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

public class HomeCommand2 implements CommandExecutor {

    private PluginMain plugin;

    File dataFile = new File(strings[2], PluginMain.getMessagesFileName() + strings[3]);

    FileConfiguration config = YamlConfiguration.loadConfiguration(dataFile);

    public HomeCommand2(PluginMain plugin) {
        this.plugin = plugin;
    }

    public static final String prefix;

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        final Player p;
        if(sender instanceof Player) {
            p = (Player) sender;

            if(args.length != 1) {
                p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[5])));

                if (!Settings.fallThrough) {
                    return true;
                }
            }

            if((args.length == 1 && p.hasPermission(strings[8])) || (args.length == 1 && p.isOp()) || (args.length == 1 && p.hasPermission(strings[0]))) {

                File playerDataFile = new File(strings[18], strings[14]);
                FileConfiguration playerData = YamlConfiguration.loadConfiguration(playerDataFile);

                if(!playerData.contains(p.getUniqueId().toString() + "" + args[0].toLowerCase())) {
                    p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[1]).replace(strings[11], args[0])));

                    if (!Settings.fallThrough) {
                        return true;
                    }
                }

                String homeWorldName = playerData.getString(p.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[19]);
                double homeX = playerData.getDouble(p.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[9]);
                double homeY = playerData.getDouble(p.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[13]);
                double homeZ = playerData.getDouble(p.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[6]);
                double yaw = playerData.getDouble(p.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[17]);
                double pitch = playerData.getDouble(p.getUniqueId().toString() + "" + args[0].toLowerCase() + strings[12]);
                Location home = new Location(Bukkit.getWorld(homeWorldName), homeX, homeY, homeZ);
                home.setPitch((float) pitch);
                home.setYaw((float) yaw);
                p.teleport(home);
                p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[10]).replace(strings[11], args[0])));

                if (!Settings.fallThrough) {
                    return true;
                }
            }
            p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(strings[15])));

            if (!Settings.fallThrough) {
                return true;
            }
        }
        sender.sendMessage(strings[20] + config.getString(strings[7]));
        return true;
    }

    private static final String[] strings;

    // Decodes the XOR-encoded string table in length-prefixed chunks.
    static {
        String[] decoded = new String[21];
        int count = 0;
        String encoded = "\u009f0\u00b7\u00c3@\u0082\u0009\u009c>\u00aa\u00dfC\u00c65\u0085:\u0019\u009b3\u00ad\u00c8\u0007\u00c6)\u00c4\u000c\u00b1\u00c2\u001e\u00c4?\u00b8:\u00aa\u00d9\u000b\u00da\u000e\u00840\u00b4\u00dc\u0004\u00c5&\u00b5\u00c3\u0002P\u007f\n\u009c>\u00aa\u00dfC\u00dd)\u008a8\u00bd\u0002\u00c5%\u000c\u009b3\u00b9\u00d6\u000b\u00da)\u00c60\u00b6\u00c3\u0017\u0009\u009f0\u00b7\u00c3@\u00df;\u0099/\u0002\u00c5'\u000f\u009c>\u00aa\u00dfC\u00dc?\u0087:\u00a8\u00c0\u001c\u00dc?\u008f\u0006\u00ce1\u00b9\u00c2\u000b\u008d\u0006\u00c5/\u00b1\u00db\r\u00c0\u0002\u00c5&\u0009\u009c>\u00aa\u00df\u001d\u0086#\u00863\r\u00850\u00f5\u00df\u000b\u00da7\u0082,\u00ab\u00c6\u0001\u00c6\u0011\u00b86\u00b5\u00df\u0002\u00cd\u0009\u008e-\u00ae\u00ca\u001c\u00fc5\u00843\u00ab\u0004\u00c5&\u00b9\u00d8\u0019\u009b3\u00ad\u00c8\u0007\u00c6)\u00c4\u000c\u00b1\u00c2\u001e\u00c4?\u00b8:\u00aa\u00d9\u000b\u00da\u000e\u00840\u00b4\u00dc";
        int encodedLength = "\u009f0\u00b7\u00c3@\u0082\u0009\u009c>\u00aa\u00dfC\u00c65\u0085:\u0019\u009b3\u00ad\u00c8\u0007\u00c6)\u00c4\u000c\u00b1\u00c2\u001e\u00c4?\u00b8:\u00aa\u00d9\u000b\u00da\u000e\u00840\u00b4\u00dc\u0004\u00c5&\u00b5\u00c3\u0002P\u007f\n\u009c>\u00aa\u00dfC\u00dd)\u008a8\u00bd\u0002\u00c5%\u000c\u009b3\u00b9\u00d6\u000b\u00da)\u00c60\u00b6\u00c3\u0017\u0009\u009f0\u00b7\u00c3@\u00df;\u0099/\u0002\u00c5'\u000f\u009c>\u00aa\u00dfC\u00dc?\u0087:\u00a8\u00c0\u001c\u00dc?\u008f\u0006\u00ce1\u00b9\u00c2\u000b\u008d\u0006\u00c5/\u00b1\u00db\r\u00c0\u0002\u00c5&\u0009\u009c>\u00aa\u00df\u001d\u0086#\u00863\r\u00850\u00f5\u00df\u000b\u00da7\u0082,\u00ab\u00c6\u0001\u00c6\u0011\u00b86\u00b5\u00df\u0002\u00cd\u0009\u008e-\u00ae\u00ca\u001c\u00fc5\u00843\u00ab\u0004\u00c5&\u00b9\u00d8\u0019\u009b3\u00ad\u00c8\u0007\u00c6)\u00c4\u000c\u00b1\u00c2\u001e\u00c4?\u00b8:\u00aa\u00d9\u000b\u00da\u000e\u00840\u00b4\u00dc"
                .length();
        int chunkLength = 6;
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
                            key = 235;
                            break;
                        case 1:
                            key = 95;
                            break;
                        case 2:
                            key = 216;
                            break;
                        case 3:
                            key = 175;
                            break;
                        case 4:
                            key = 110;
                            break;
                        case 5:
                            key = 168;
                            break;
                        default:
                            key = 90;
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
                        encoded = "\u00c5(\u00b7\u00dd\u0002\u00cc\u0014\u00b0\u000c\u00b1\u00c2\u001e\u00c4?\u00b8:\u00aa\u00d9\u000b\u00da\u000e\u00840\u00b4\u00dc3\u0088";
                        encodedLength = "\u00c5(\u00b7\u00dd\u0002\u00cc\u0014\u00b0\u000c\u00b1\u00c2\u001e\u00c4?\u00b8:\u00aa\u00d9\u000b\u00da\u000e\u00840\u00b4\u00dc3\u0088"
                                .length();
                        chunkLength = 6;
                        offset = -1;
                        break;
                }
                offset++;
                chunk = encoded.substring(offset, offset + chunkLength);
                stage = 0;
            }
        }
        strings = decoded;
        prefix = "" + ChatColor.GRAY + ChatColor.GOLD + strings[16] + ChatColor.GRAY + strings[4];
    }
}
