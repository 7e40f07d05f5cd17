import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TeleportCommand3 implements CommandExecutor {

 private PluginMain plugin;
 public static final String prefix;
 File dataFile;
 FileConfiguration config;
 private static final String[] messages;

 // Decodes the XOR-encoded string table in chunks, each chunk's length taken from the data itself
 static {
  String[] decoded = new String[13];
  int count = 0;
  String data = "";
  int dataLength = ""
    .length();
  int chunkLength = 13;
  int position = -1;
  outer: while (true) {
   position++;
   String chunk = data.substring(position, position + chunkLength);
   int stage = -1;
   while (true) {
    int currentStage = stage;
    char[] chars = chunk.toCharArray();
    for (int index = 0; index < chars.length; index++) {
     int key;
     switch (index % 7) {
      case 0:
       key = 183;
       break;
      case 1:
       key = 83;
       break;
      case 2:
       key = 200;
       break;
      case 3:
       key = 58;
       break;
      case 4:
       key = 174;
       break;
      case 5:
       key = 53;
       break;
      default:
       key = 120;
       break;
     }
     chars[index] = (char) (chars[index] ^ key);
    }
    String value = new String(chars).intern();
    switch (currentStage) {
     case 0:
      decoded[count++] = value;
      if ((position += chunkLength) < dataLength) {
       chunkLength = data.charAt(position);
       break;
      }
      break outer;
     default:
      decoded[count++] = value;
      if ((position += chunkLength) < dataLength) {
       chunkLength = data.charAt(position);
       continue outer;
      }
      data = "";
      dataLength = ""
        .length();
      chunkLength = 31;
      position = -1;
      break;
    }
    position++;
    chunk = data.substring(position, position + chunkLength);
    stage = 0;
   }
  }
  messages = decoded;
  prefix = ChatColor.GRAY + "" + ChatColor.GOLD + messages[4] + ChatColor.GRAY + messages[3];
 }

 public TeleportCommand3(PluginMain plugin) {
  dataFile = new File(messages[6], PluginMain.getMessagesFileName() + messages[9]);
  config = YamlConfiguration.loadConfiguration(dataFile);

  this.plugin = plugin;
 }

 public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
  final boolean flag = Settings.fallThrough;
  if (sender instanceof Player) {
   Player player = (Player) sender;
   if (!player.hasPermission(messages[1]) && !player.isOp() && !player.hasPermission(messages[7])) {
    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[12])));
    if (!flag) {
     return true;
    }
   } else {
    if (args.length == 0) {
     player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[5])));
    }
    if (args.length == 1) {
     Player target;
     try {
      target = Bukkit.getPlayer(args[0]);
     } catch (Exception e) {
      player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[11])));
      return true;
     }
     if (target == null) {
      player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[11])));
      return true;
     }
     target.teleport(player);
     player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[8]).replace(messages[0], target.getName())));
     return true;
    }
    return true;
   }
  }
  sender.sendMessage(messages[10] + config.getString(messages[2]));
  return true;
 }
}
