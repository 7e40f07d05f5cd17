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
        String encoded = "";
        int encodedLength = ""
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
                        encoded = "";
                        encodedLength = ""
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
