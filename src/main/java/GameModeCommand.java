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
                new StringBuilder().append(PluginMain.getMessagesFileName()).append(GameModeCommand.STRINGS[21]).toString());
        this.config = YamlConfiguration.loadConfiguration(this.configFile);
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender,
            Command command,
            String label,
            String[] args) {
        // When set, the handler keeps going after a reply instead of returning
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
                if (args[0].equals("")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[9])) {
                        player.setGameMode(GameMode.SURVIVAL);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[19])));
                        if (!passThrough)
                            return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (args[0].equals("")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[6])) {
                        player.setGameMode(GameMode.CREATIVE);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[17])));
                        if (!passThrough)
                            return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (args[0].equals("")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[11])) {
                        player.setGameMode(GameMode.ADVENTURE);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[23])));
                        if (!passThrough)
                            return true;
                    }
                    player.sendMessage(GameModeCommand.PREFIX
                            + ChatColor.translateAlternateColorCodes('&',
                                    this.config.getString(GameModeCommand.STRINGS[10])));
                    if (!passThrough)
                        return true;
                }
                if (args[0].equalsIgnoreCase("")) {
                    if (player.hasPermission(GameModeCommand.STRINGS[5]) || player.isOp()
                            || player.hasPermission(GameModeCommand.STRINGS[3])
                            || player.hasPermission(GameModeCommand.STRINGS[7])) {
                        player.setGameMode(GameMode.SPECTATOR);
                        player.sendMessage(GameModeCommand.PREFIX
                                + ChatColor.translateAlternateColorCodes('&', this.config.getString(GameModeCommand.STRINGS[8])));
                        if (!passThrough)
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
                            if (args[1].equalsIgnoreCase("")) {
                                target.setGameMode(GameMode.SURVIVAL);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[2])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            if (args[1].equalsIgnoreCase("")) {
                                target.setGameMode(GameMode.CREATIVE);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[18])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            if (args[1].equalsIgnoreCase("")) {
                                target.setGameMode(GameMode.ADVENTURE);
                                player.sendMessage(GameModeCommand.PREFIX
                                        + ChatColor.translateAlternateColorCodes('&',
                                                this.config.getString(GameModeCommand.STRINGS[16])
                                                        .replace(GameModeCommand.STRINGS[13], args[0])));
                                if (!passThrough)
                                    return true;
                            }
                            if (args[1].equalsIgnoreCase("")) {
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
        String encoded = "";
        int encodedLength = "".length();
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
            encoded = "";
            encodedLength = "".length();
            chunkLength = 30;
            position = -1;
            secondPart = true;
        }
        STRINGS = table;

        PREFIX = new StringBuilder().append(ChatColor.GRAY).append("").append(ChatColor.GOLD)
                .append(GameModeCommand.STRINGS[12])
                .append(ChatColor.GRAY).append(GameModeCommand.STRINGS[0]).toString();
    }
}
