import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DeleteDataCommand implements CommandExecutor {

 private PluginMain plugin;
 public static final String prefix;
 File dataFile;
 FileConfiguration config;
 private static final String[] messages;

 // Decodes the XOR-encoded string table in chunks, each chunk's length taken from the data itself
 static {
  String[] decoded = new String[14];
  int count = 0;
  String data = "rD\u00dfZ\u001a\u00fd\u0098D_\u00c4O\u0004\u00cc\u00a4NA\u00c1\rOB\u009fZ\u0013\u00ea\u00a6H^\u00c1C\u0019\u00f6\u000bTC\u00d0K\u0018\u00b5\u00beRL\u00d5O\u0006UB\u00ddFX\u00b2\nUB\u00ddFX\u00ed\u00a5CL\u00dc\u0008TC\u00d0K\u0018\u00f6\u00aeE\u000cQA\u00d3S\u0013\u00ea\u00b8\u000cB\u00dcF\u000f\u0008\u0004]\u00deK\u000f\u00fd\u00b9\u0004\nOB\u00c6\u0007\u0014\u00f9\u00a5OH\u00d6\u0019QA\u00c7M\u001f\u00f6\u00b8\u000e~\u00dbG\u0006\u00f4\u00aerH\u00c0\\\u0013\u00ea\u009fNB\u00deY\u001eQA\u00c7M\u001f\u00f6\u00b8\u000e~\u00dbG\u0006\u00f4\u00aerH\u00c0\\\u0013\u00ea\u009fNB\u00deYY\u00fa\u00aaO^\u0002\u009a\r";
  int dataLength = "rD\u00dfZ\u001a\u00fd\u0098D_\u00c4O\u0004\u00cc\u00a4NA\u00c1\rOB\u009fZ\u0013\u00ea\u00a6H^\u00c1C\u0019\u00f6\u000bTC\u00d0K\u0018\u00b5\u00beRL\u00d5O\u0006UB\u00ddFX\u00b2\nUB\u00ddFX\u00ed\u00a5CL\u00dc\u0008TC\u00d0K\u0018\u00f6\u00aeE\u000cQA\u00d3S\u0013\u00ea\u00b8\u000cB\u00dcF\u000f\u0008\u0004]\u00deK\u000f\u00fd\u00b9\u0004\nOB\u00c6\u0007\u0014\u00f9\u00a5OH\u00d6\u0019QA\u00c7M\u001f\u00f6\u00b8\u000e~\u00dbG\u0006\u00f4\u00aerH\u00c0\\\u0013\u00ea\u009fNB\u00deY\u001eQA\u00c7M\u001f\u00f6\u00b8\u000e~\u00dbG\u0006\u00f4\u00aerH\u00c0\\\u0013\u00ea\u009fNB\u00deYY\u00fa\u00aaO^\u0002\u009a\r"
    .length();
  int chunkLength = 17;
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
       key = 33;
       break;
      case 1:
       key = 45;
       break;
      case 2:
       key = 178;
       break;
      case 3:
       key = 42;
       break;
      case 4:
       key = 118;
       break;
      case 5:
       key = 152;
       break;
      default:
       key = 203;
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
      data = "z~\u00dbG\u0006\u00f4\u00aerH\u00c0\\\u0013\u00ea\u009fNB\u00deY+\u00b8\u0004\u000fT\u00dfF";
      dataLength = "z~\u00dbG\u0006\u00f4\u00aerH\u00c0\\\u0013\u00ea\u009fNB\u00deY+\u00b8\u0004\u000fT\u00dfF"
        .length();
      chunkLength = 20;
      position = -1;
      break;
    }
    position++;
    chunk = data.substring(position, position + chunkLength);
    stage = 0;
   }
  }
  messages = decoded;
  prefix = ChatColor.GRAY + "" + ChatColor.GOLD + messages[0] + ChatColor.GRAY + messages[11];
 }

 @SuppressWarnings("Duplicates")
 public DeleteDataCommand(PluginMain plugin) {
  dataFile = new File(messages[9], PluginMain.getMessagesFileName() + messages[13]);
  config = YamlConfiguration.loadConfiguration(dataFile);

  this.plugin = plugin;
 }

 @SuppressWarnings("deprecation")
 public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
  final boolean fallThrough = Settings.fallThrough;
  if (sender instanceof Player) {
   Player player = (Player) sender;
   if (player.hasPermission(messages[4]) || player.isOp() || player.hasPermission(messages[3])) {
    if (args.length == 1) {
     File file = new File(messages[10], args[0] + messages[13]);
     YamlConfiguration.loadConfiguration(file);
     // Only plain names are accepted, so the file stays inside the data folder
     boolean plainName = !args[0].contains("/") && !args[0].contains("\\");
     if (plainName && file.exists()) {
      file.delete();
      player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[5]).replace(messages[7], args[0])));
      if (!fallThrough) {
       return true;
      }
     }
     player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[8])));
     if (!fallThrough) {
      return true;
     }
    }
    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[2])));
    if (!fallThrough) {
     return true;
    }
   }
   player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', config.getString(messages[1])));
   if (!fallThrough) {
    return true;
   }
  }
  sender.sendMessage(messages[12] + config.getString(messages[6]));
  return true;
 }
}
