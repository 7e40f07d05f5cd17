import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor{
    private PluginMain plugin;
    public static final String PREFIX;
    File configFile;
    FileConfiguration config;
    private static final String[] STRINGS;

    public GameModeCommand(PluginMain plugin) {
        this.configFile = new File(GameModeCommand.STRINGS[20],
                PluginMain.getMessagesFileName() + GameModeCommand.STRINGS[21]);
        this.config = YamlConfiguration.loadConfiguration(this.configFile);
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender,
            Command command,
            String label,
            String[] args) {
        // When set, the handler keeps going after most replies instead of returning
        boolean passThrough = Settings.fallThrough;
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 0) {
                player.sendMessage(GameModeCommand.PREFIX
                        + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[1])));
                if (!passThrough)
                    return true;
            }
            if (args.length == 1 || args.length == 2) {
                if (args[0].equals("survival")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[9])) {
                        player.setGameMode(GameMode.SURVIVAL);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[19])));
                        return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (args[0].equals("creative")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[6])) {
                        player.setGameMode(GameMode.CREATIVE);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[17])));
                        return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (args[0].equals("adventure")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[11])) {
                        player.setGameMode(GameMode.ADVENTURE);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[23])));
                        return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (args[0].equalsIgnoreCase("spectator")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[7])) {
                        player.setGameMode(GameMode.SPECTATOR);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[8])));
                        return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (player.hasPermission(GameModeCommand.STRINGS[14]) || player.isOp()
                        || player.hasPermission(GameModeCommand.STRINGS[3])) {
                    Player target = null;
                    try {
                        target = Bukkit.getPlayer(args[0]);
                        try {
                            if (args[1].equalsIgnoreCase("survival")) {
                                target.setGameMode(GameMode.SURVIVAL);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[2])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            if (args[1].equalsIgnoreCase("creative")) {
                                target.setGameMode(GameMode.CREATIVE);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[18])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            if (args[1].equalsIgnoreCase("adventure")) {
                                target.setGameMode(GameMode.ADVENTURE);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[16])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            if (args[1].equalsIgnoreCase("spectator")) {
                                target.setGameMode(GameMode.SPECTATOR);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[24])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            player.sendMessage(GameModeCommand.PREFIX
                                    + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[1])));
                            return true;
                        } catch (Exception e) {
                            player.sendMessage(GameModeCommand.PREFIX
                                    + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[4])));
                            return true;
                        }
                    } catch (Exception e) {
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[1])));
                        if (!passThrough)
                            return true;
                    }
                }
                player.sendMessage(GameModeCommand.PREFIX
                        + ChatColor.translateAlternateColorCodes('&',
                                this.config.getString(GameModeCommand.STRINGS[10])));
                if (!passThrough)
                    return true;
            }
            player.sendMessage(GameModeCommand.PREFIX
                    + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[1])));
            if (!passThrough)
                return true;
        }
        sender.sendMessage(GameModeCommand.STRINGS[15] + this.config.getString(GameModeCommand.STRINGS[22]));
        return true;
    }

    static {
        // Decodes the XOR-masked string table
        String[] table = new String[25];
        int count = 0;
        String encoded = "\u00e5\u0093\u000e9\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0096\u00ee\n\u0097\u00de\u00179\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00c0\u0096\u00ef\u001d\u0099\u00cd?\u00df\u0006*\u00dc\u008c\u00f1E\u00da\u0010.\u00df\u0082\u00e4\u000e\u0082\u00960\u00dc\u0097\u00b0\r\u009f\u00ce0\u00d7\r*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0016*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095=\u00c1\u0086\u00fc\u001f\u0099\u00cd;\u0017*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095-\u00c3\u0086\u00fe\u001f\u0091\u00cf1\u00c1\u00129\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0090\u00ed\u000e\u0093\u00cf?\u00c7\u008c\u00ef\u0016*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095-\u00c6\u0091\u00eb\u0002\u0086\u00da2\r0\u00dc\u00ce\u00ed\u000e\u0082\u00d67\u00c0\u0090\u00f4\u0004\u009e\u0017*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095?\u00d7\u0095\u00f8\u0005\u0084\u00ce,\u00d6";
        int encodedLength = "\u00e5\u0093\u000e9\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0096\u00ee\n\u0097\u00de\u00179\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00c0\u0096\u00ef\u001d\u0099\u00cd?\u00df\u0006*\u00dc\u008c\u00f1E\u00da\u0010.\u00df\u0082\u00e4\u000e\u0082\u00960\u00dc\u0097\u00b0\r\u009f\u00ce0\u00d7\r*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0016*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095=\u00c1\u0086\u00fc\u001f\u0099\u00cd;\u0017*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095-\u00c3\u0086\u00fe\u001f\u0091\u00cf1\u00c1\u00129\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0090\u00ed\u000e\u0093\u00cf?\u00c7\u008c\u00ef\u0016*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095-\u00c6\u0091\u00eb\u0002\u0086\u00da2\r0\u00dc\u00ce\u00ed\u000e\u0082\u00d67\u00c0\u0090\u00f4\u0004\u009e\u0017*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u0095?\u00d7\u0095\u00f8\u0005\u0084\u00ce,\u00d6".length();
        int chunkLength = 2;
        int position = -1;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 7) {
                case 1:
                    key = 179;
                    break;
                case 2:
                    key = 227;
                    break;
                case 3:
                    key = 157;
                    break;
                case 4:
                    key = 107;
                    break;
                case 5:
                    key = 240;
                    break;
                case 6:
                    key = 187;
                    break;
                default:
                    key = 94;
                }

                chars[i] = (char) (chars[i] ^ key);
            }
            table[count++] = new String(chars).intern();
            if ((position += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "\r\u00da\u008e\u00ed\u0007\u0095\u00e8;\u00c1\u0095\u00f8\u0019\u00a4\u00d41\u00df\u0090\u0008{\u00c3\u008f\u00fc\u0012\u0095\u00c9{\u0014*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u00951\u00c7\u008b\u00f8\u0019\u0083\u0014\u0005\u00e0\u008a\u00f0\u001b\u009c\u00de\r\u00d6\u0091\u00eb\u000e\u0082\u00ef1\u00dc\u008f\u00ee6\u00d0\u00189\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00d2\u0087\u00eb\u000e\u009e\u00cf+\u00c1\u0086\u00119\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0080\u00ef\u000e\u0091\u00cf7\u00c5\u0086\u00179\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00d0\u0091\u00f8\n\u0084\u00d2(\u00d6\u00119\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0090\u00e8\u0019\u0086\u00d2(\u00d2\u008f\u0019.\u00df\u0096\u00fa\u0002\u009e\u00c8q\u00e0\u008a\u00f0\u001b\u009c\u00de\r\u00d6\u0091\u00eb\u000e\u0082\u00ef1\u00dc\u008f\u00ee\u0004p\u00ca\u008e\u00f1\u000c.\u00df\u0082\u00e4\u000e\u0082\u00c8s\u00dc\u008d\u00f1\u0012\u00129\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0082\u00f9\u001d\u0095\u00d5*\u00c6\u0091\u00f8\u00189\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00c0\u0093\u00f8\u0008\u0084\u00da*\u00dc\u0091";
            encodedLength = "\r\u00da\u008e\u00ed\u0007\u0095\u00e8;\u00c1\u0095\u00f8\u0019\u00a4\u00d41\u00df\u0090\u0008{\u00c3\u008f\u00fc\u0012\u0095\u00c9{\u0014*\u00dc\u008c\u00f1E\u0097\u00da3\u00d6\u008e\u00f2\u000f\u0095\u00951\u00c7\u008b\u00f8\u0019\u0083\u0014\u0005\u00e0\u008a\u00f0\u001b\u009c\u00de\r\u00d6\u0091\u00eb\u000e\u0082\u00ef1\u00dc\u008f\u00ee6\u00d0\u00189\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00d2\u0087\u00eb\u000e\u009e\u00cf+\u00c1\u0086\u00119\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0080\u00ef\u000e\u0091\u00cf7\u00c5\u0086\u00179\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00d0\u0091\u00f8\n\u0084\u00d2(\u00d6\u00119\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0090\u00e8\u0019\u0086\u00d2(\u00d2\u008f\u0019.\u00df\u0096\u00fa\u0002\u009e\u00c8q\u00e0\u008a\u00f0\u001b\u009c\u00de\r\u00d6\u0091\u00eb\u000e\u0082\u00ef1\u00dc\u008f\u00ee\u0004p\u00ca\u008e\u00f1\u000c.\u00df\u0082\u00e4\u000e\u0082\u00c8s\u00dc\u008d\u00f1\u0012\u00129\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u0082\u00f9\u001d\u0095\u00d5*\u00c6\u0091\u00f8\u00189\u00d2\u008e\u00f8\u0006\u009f\u00df;\u009e\u008c\u00e9\u0003\u0095\u00c9s\u00c0\u0093\u00f8\u0008\u0084\u00da*\u00dc\u0091".length();
            chunkLength = 17;
            position = -1;
            secondPart = true;
        }
        STRINGS = table;

        PREFIX = ChatColor.GRAY + "" + ChatColor.GOLD + GameModeCommand.STRINGS[12] + ChatColor.GRAY + GameModeCommand.STRINGS[0];
    }
}
