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
  String data = "\u0092#\u00a4[\u00d7P\n\u0092\u000b\u00c3<\u00a7V\u0080A\u0008\u00df6\u00ba_\u000c\u00c7?\u00a9C\u00cbG\u000b\u009a<\u00a6V\u00d7\u0002\u000cs\u0011\u00e4:\u00a5J\u00c2P+\u00d2!\u00be_\u00dca\u0017\u00d8?\u00bb\u000c\u00c3#\u00a0_\u00dcPU\u00c2 \u00a9]\u00cb\u0019\u00c7?\u00bd]\u00c7[\u000b\u0098\u0000\u00a1W\u00deY\u001d\u00e46\u00baL\u00cbG,\u00d8<\u00a4I\u0006\u00c3<\u00a7V\u0080\u001f\u000b\u00c3#\u00a0_\u00dcPU\u00d3<\u00a6_\u0004\u0099*\u00a5V\u0014\u00ec\u0000\u00a1W\u00deY\u001d\u00e46\u00baL\u00cbG,\u00d8<\u00a4I\u00f3\u0015\u0010\u00c7?\u00a9C\u00cbGU\u00d9<\u00bc\u0017\u00c8Z\r\u00d97";
  int dataLength = "\u0092#\u00a4[\u00d7P\n\u0092\u000b\u00c3<\u00a7V\u0080A\u0008\u00df6\u00ba_\u000c\u00c7?\u00a9C\u00cbG\u000b\u009a<\u00a6V\u00d7\u0002\u000cs\u0011\u00e4:\u00a5J\u00c2P+\u00d2!\u00be_\u00dca\u0017\u00d8?\u00bb\u000c\u00c3#\u00a0_\u00dcPU\u00c2 \u00a9]\u00cb\u0019\u00c7?\u00bd]\u00c7[\u000b\u0098\u0000\u00a1W\u00deY\u001d\u00e46\u00baL\u00cbG,\u00d8<\u00a4I\u0006\u00c3<\u00a7V\u0080\u001f\u000b\u00c3#\u00a0_\u00dcPU\u00d3<\u00a6_\u0004\u0099*\u00a5V\u0014\u00ec\u0000\u00a1W\u00deY\u001d\u00e46\u00baL\u00cbG,\u00d8<\u00a4I\u00f3\u0015\u0010\u00c7?\u00a9C\u00cbGU\u00d9<\u00bc\u0017\u00c8Z\r\u00d97"
    .length();
  int chunkLength = 8;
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
      data = "\u00d9<\u00e5J\u00cbG\u0015\u00de \u00bbS\u00c1[";
      dataLength = "\u00d9<\u00e5J\u00cbG\u0015\u00de \u00bbS\u00c1["
        .length();
      chunkLength = 13;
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
  final boolean fallThrough = Settings.fallThrough;
  if (sender instanceof Player) {
   Player player = (Player) sender;
   if (!player.hasPermission(messages[1]) && !player.isOp() && !player.hasPermission(messages[7])) {
    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[12])));
    if (!fallThrough) {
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
