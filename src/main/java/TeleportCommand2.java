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

public class TeleportCommand2 implements CommandExecutor
{
    private PluginMain plugin;
    public static final String prefix;
    
    File configFile;
    FileConfiguration messageConfig;
    
    private static final String[] STRINGS;
    
    static {
        final String[] table = new String[28];
        int count = 0;
        String data = "\u0097\u00f1\u0008jO$\u00cc\u0089\u00f2\u001d>L9\u0094\u0089\u00f9\u0008\u00c2\u00ed\u0005rS3\u0093\u00c2\u0008\u0093\u00f2\u0006\u007f\u0004\"\u0091\u0086\r\u0089\u00f2DcO$\u008c\u008e\u00ee\u001azE8\u0006\u0093\u00f2\u0006\u007f\u0004|\r\u0093\u00ed\u0008>N3\u008f\u008e\u00f8\r>H/\u000f\u0093\u00ed\u0008>K5\u0082\u0082\u00ed\u001d>B?\u008f\u0093\u0008\u00c2\u00ed\u0005rS3\u0093\u00c2\u0019\u0097\u00f1\u001ctC8\u0092\u00c8\u00ce\u0000~Z:\u0084\u00b4\u00f8\u001beO$\u00b5\u0088\u00f2\u0005`\n\u0093\u00ed\u0008>L7\u0088\u008b\u00f8\r\u0004\u0083\u00f8\u0007j\u0004\u0081\u00ef\u0006~\u0004\u0093\u00e4\u0019v\u000c\u0097\u00f1\u0008jO$\u0092\u00ca\u00f2\u0007\u007fS";
        int dataLength = data.length();
        int chunkLength = 16;
        int pos = -1;
        boolean secondPart = false;
        // Each chunk is preceded by a length character; the table is stored in two parts
        while (true) {
            ++pos;
            table[count++] = decode(data.substring(pos, pos + chunkLength));
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "\u0093\u00ed\u0008>K5\u0082\u0082\u00ed\u001dvN\u0006\u0086\u00fe\nvZ\"\"\u0097\u00f1\u001ctC8\u0092\u00c8\u00ce\u0000~Z:\u0084\u00b4\u00f8\u001beO$\u00b5\u0088\u00f2\u0005`\u0005$\u0084\u0096\u00e8\u000c`^%\u0014\u00bc\u00ce\u0000~Z:\u0084\u00b4\u00f8\u001beO$\u00b5\u0088\u00f2\u0005`wv\u0008\u0093\u00ed\u0008>Y3\u008f\u0093\u0002\\\u00bd\u0009\u0093\u00ed\u0008>_%\u0080\u0080\u00f8\r\u0093\u00ed\u0008>N3\u008f\u009e\u00b0\u0001zD\"\u0003\u0093\u00ed\u0008\u0004\u00c9\u00e4\u0004\u007f\u000c\u0093\u00ed\u0008>X3\u0082\u0082\u00f4\u001fvN\u0011\u00b4\u00f4\u0004cF3\u00b2\u0082\u00ef\u001fvX\u0002\u008e\u0088\u00f1\u001a\u0008\u0093\u00ed\u0008>D9\u008f\u0082\n\u0093\u00ed\u0008>N3\u008f\u008e\u00f8\r";
            dataLength = data.length();
            chunkLength = 12;
            pos = -1;
        }
        STRINGS = table;
        prefix = ChatColor.GRAY + "" + ChatColor.GOLD + STRINGS[25] + ChatColor.GRAY + STRINGS[19];
    }
    
    // Decodes one entry of the obfuscated string table
    private static String decode(final String chunk) {
        final char[] chars = chunk.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 231;
                    break;
                case 1:
                    key = 157;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 19;
                    break;
                case 4:
                    key = 42;
                    break;
                case 5:
                    key = 86;
                    break;
                default:
                    key = 225;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    public TeleportCommand2(final PluginMain plugin) {
        this.configFile = new File(STRINGS[8], PluginMain.getMessagesFileName() + STRINGS[23]);
        this.messageConfig = YamlConfiguration.loadConfiguration(this.configFile);
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
        final boolean fallThrough = Settings.fallThrough;
        if (sender instanceof Player) {
            final Player player = (Player)sender;
            if (player.hasPermission(STRINGS[2]) || player.isOp() || player.hasPermission(STRINGS[4])) {
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase(STRINGS[15])) {
                        final File file = new File(STRINGS[16], player.getName() + STRINGS[23]);
                        final FileConfiguration teleportTo = YamlConfiguration.loadConfiguration(file);
                        if (file.exists()) {
                            Player recieve = null;
                            final Location location = player.getLocation();
                            try {
                                recieve = Bukkit.getPlayer(teleportTo.getString(STRINGS[11]));
                            }
                            catch (Exception e) {
                                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[0])));
                                return true;
                            }
                            if (recieve == null) {
                                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[0])));
                                return true;
                            }
                            recieve.teleport(location);
                            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[14]).replace(STRINGS[7], recieve.getName())));
                            file.delete();
                            return true;
                        }
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[26])));
                        if (!fallThrough) {
                            return true;
                        }
                    }
                    if (args[0].equalsIgnoreCase(STRINGS[10])) {
                        final File file = new File(STRINGS[16], player.getName() + STRINGS[23]);
                        final FileConfiguration teleportTo = YamlConfiguration.loadConfiguration(file);
                        if (file.exists()) {
                            Player recieve = null;
                            try {
                                recieve = Bukkit.getPlayer(teleportTo.getString(STRINGS[11]));
                            }
                            catch (Exception e) {
                                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[0])));
                                return true;
                            }
                            if (recieve == null) {
                                player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[0])));
                                return true;
                            }
                            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[27]).replace(STRINGS[7], recieve.getName())));
                            recieve.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[5]).replace(STRINGS[1], player.getName())));
                            file.delete();
                            return true;
                        }
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[26])));
                        if (!fallThrough) {
                            return true;
                        }
                    }
                    Player sendTo = null;
                    try {
                        sendTo = Bukkit.getPlayer(args[0]);
                    }
                    catch (Exception e2) {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[0])));
                        return true;
                    }
                    if (sendTo == null) {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[0])));
                        return true;
                    }
                    final File file2 = new File(STRINGS[16], sendTo.getName() + STRINGS[23]);
                    final FileConfiguration teleportTo2 = YamlConfiguration.loadConfiguration(file2);
                    teleportTo2.set(STRINGS[12], STRINGS[22]);
                    teleportTo2.set(STRINGS[11], player.getName());
                    try {
                        teleportTo2.save(file2);
                    }
                    catch (Exception e3) {
                        player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[9])));
                        return true;
                    }
                    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[18]).replace(STRINGS[7], sendTo.getName())));
                    sendTo.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[24]).replace(STRINGS[1], player.getName())));
                    sendTo.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[6])));
                    sendTo.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[21])));
                    return true;
                }
                else {
                    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[20])));
                    if (!fallThrough) {
                        return true;
                    }
                }
            }
            player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.messageConfig.getString(STRINGS[3])));
            if (!fallThrough) {
                return true;
            }
        }
        sender.sendMessage(STRINGS[17] + this.messageConfig.getString(STRINGS[13]));
        return true;
    }
}
