import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetHomeCommand implements CommandExecutor {

    private PluginMain plugin;
    File dataFile;
    FileConfiguration dataConfig;
    File messagesFile;
    FileConfiguration messagesConfig;
    public static final String prefix;

    // Decodes the XOR-encoded string table in two parts
    static {
        String[] k = new String[19];
        int count = 0;
        String encoded = "\u009d\r\u00db=\u0010!:\u009d\u0011\u00c40I<\u000b\u009a\u0012\u00d5&P|/\u0080\u0016\u00d79\u0009\u009a\u0012\u00d5&P|&\u0084\u000e\u0002RB\u0007\u009a\u0012\u00d5&P|%\u0009\u009a\u0012\u00d5&P|&\u0088\u0015\u0019\u0099\u000e\u00c16W<,\u00c61\u00dd<N>:\u00ba\u0007\u00c6'[ \u000b\u0086\r\u00d8\"\r\u0087\r\u0099![ 2\u0080\u0011\u00c78Q<\u0007\u009a\u0012\u00d5&P|'\u0019\u0099\u000e\u00c16W<,\u00c61\u00dd<N>:\u00ba\u0007\u00c6'[ \u000b\u0086\r\u00d8\"\u0007\u009a\u0012\u00d5&P|&\u000c\u0099\u000e\u00d5([ ,\u00c4\r\u00da=G\u0004\u00c7\u001b\u00d9=\u000b\u009a\u0012\u00d5&P|(\u0086\u0010\u00d85\u0011\u00ba\u000b\u00d9!R7\u000c\u008c\u0010\u00c24L\u00060\u0086\u000e\u00c7\u0009\u009a\u0012\u00d5&P\u007f,\u008c\u0016";
        int encodedLength = encoded.length();
        int chunkLength = 13;
        int position = -1;
        boolean secondPart = false;

        while (true) {
            position++;
            char[] s = encoded.substring(position, position + chunkLength).toCharArray();
            for (int i = 0, l = s.length; i < l; i++) {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 233;
                        break;
                    case 1:
                        key = 98;
                        break;
                    case 2:
                        key = 180;
                        break;
                    case 3:
                        key = 81;
                        break;
                    case 4:
                        key = 62;
                        break;
                    case 5:
                        key = 82;
                        break;
                    default:
                        key = 95;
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
            encoded = "\u00b21\u00dd<N>:\u00ba\u0007\u00c6'[ \u000b\u0086\r\u00d8\"cr\u000e\u009a\u0007\u00c0\"N3(\u0087O\u00c1\"_5:\u000b\u009a\u0003\u00c24\u00134>\u0080\u000e\u00d15";
            encodedLength = encoded.length();
            chunkLength = 20;
            position = -1;
            secondPart = true;
        }
        keys = k;
        prefix = ChatColor.GRAY + "" + ChatColor.GOLD + k[14] + ChatColor.GRAY + k[3];
    }

    private static final String[] keys;

    public SetHomeCommand(PluginMain plugin) {
        dataFile = new File(keys[6], keys[2]);
        dataConfig = YamlConfiguration.loadConfiguration(dataFile);
        messagesFile = new File(keys[9], PluginMain.getMessagesFileName() + keys[12]);
        messagesConfig = YamlConfiguration.loadConfiguration(messagesFile);
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        boolean fallThrough = Settings.fallThrough;

        if (sender instanceof Player) {
            Player player = (Player) sender;
            Location location = player.getLocation();

            if (args.length == 0) {
                if (player.isOp() || player.hasPermission(keys[0])) {
                    String worldName = location.getWorld().getName();
                    double x = location.getX();
                    double y = location.getY();
                    double z = location.getZ();
                    double yaw = location.getYaw();
                    double pitch = location.getPitch();

                    dataConfig.set(keys[13], worldName);
                    dataConfig.set(keys[8], x);
                    dataConfig.set(keys[10], y);
                    dataConfig.set(keys[4], z);
                    dataConfig.set(keys[5], yaw);
                    dataConfig.set(keys[1], pitch);

                    try {
                        dataConfig.save(dataFile);
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[15])));
                        return true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[18])));
                        if (!fallThrough) return true;
                    }
                }
                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[7])));
                if (!fallThrough) return true;
            }
            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messagesConfig.getString(keys[17])));
            if (!fallThrough) return true;
        }
        sender.sendMessage(keys[16] + messagesConfig.getString(keys[11]));

        return true;
    }
}
