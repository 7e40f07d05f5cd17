// Stand-in for a Bukkit server's console (not the server): it loads the plug-in jars of plugins/, enables
// them, and reads lines that make players join, quit and type commands, printing what the plug-ins do.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class Console {

    private static Console server;

    private final PrintStream out;
    private final World world = new World("world");
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            receive(getName(), message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    /** A new server, printing to out; it becomes the one that Bukkit's static calls reach. */
    public Console(PrintStream out) {
        this.out = out;
        server = this;
    }

    public static Console server() {
        return server;
    }

    public Player getPlayer(String name) {
        // Bukkit's getPlayer also matches the start of a name; this stub needs the whole name, in
        // any case.
        return online.get(name.toLowerCase());
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Prints a message that a player or the console receives, colour codes removed. */
    public void receive(String name, String message) {
        out.println("[" + name + "] " + strip(message));
    }

    private static String strip(String text) {
        return text.replaceAll(ChatColor.COLOR_CHAR + ".", "");
    }

    /** Prints a change that a plug-in made to a world or a player. */
    public void change(String name, String what) {
        out.println("* " + name + ": " + what);
    }

    public void kick(Player player, String message) {
        // No PlayerKickEvent is fired here, unlike Bukkit.
        online.remove(player.getName().toLowerCase());
        change(player.getName(), "kicked: " + strip(message));
    }

    /** Loads the plug-in whose plugin.yml the loader serves: creates its main class and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml(new SafeConstructor(new LoaderOptions())).load(in);
        }
        String name = (String) description.get("name");
        Map<String, PluginCommand> own = new HashMap<>();
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            // Aliases that plugin.yml lists are not registered here, unlike on a Bukkit server.
            for (Object command : ((Map<?, ?>) declared).keySet()) {
                own.put(command.toString().toLowerCase(), new PluginCommand());
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(name, loader, own);
        // A command that an earlier plug-in declared is overwritten; Bukkit keeps the first and
        // reaches the later one only under its plugin-name prefix.
        commands.putAll(own);
        plugin.onEnable();
        out.println("Enabled " + name + " " + description.get("version"));
    }

    /** Carries out one console line; false when the line stops the server. */
    public boolean run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return true;
        }
        if (words[0].equals("stop")) {
            return false;
        }
        if (words[0].startsWith("/")) {
            dispatch(console, line.trim().substring(1));
        } else if (words.length == 2 && words[0].equals("join")) {
            join(words[1]);
        } else if (words.length == 2 && words[0].equals("quit") && online.remove(words[1].toLowerCase()) != null) {
            // Unlike Bukkit, no PlayerQuitEvent is fired.
            out.println(words[1] + " left");
        } else if (words.length == 2 && words[0].equals("op")) {
            ops.add(words[1].toLowerCase());
            if (getPlayer(words[1]) != null) {
                getPlayer(words[1]).setOp(true);
            }
            out.println(words[1] + " is an operator");
        } else if (words.length == 5 && words[0].equals("move") && getPlayer(words[1]) != null) {
            Player player = getPlayer(words[1]);
            player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        } else if (words.length >= 2 && words[1].startsWith("/") && getPlayer(words[0]) != null) {
            dispatch(getPlayer(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
        } else {
            out.println("Unknown console line (join NAME, quit NAME, op NAME, move NAME X Y Z, "
                    + "NAME /command, /command, stop; NAME must be online): " + line);
        }
        return true;
    }

    private void join(String name) throws Exception {
        if (getPlayer(name) != null) {
            out.println(name + " is online already");
            return;
        }
        Player player = new Player(name, new Location(world, 0, 64, 0));
        player.setOp(ops.contains(name.toLowerCase()));
        PlayerLoginEvent event = new PlayerLoginEvent(player);
        pluginManager.callEvent(event);
        if (event.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            out.println(name + " may not join: " + strip(event.getKickMessage()));
            return;
        }
        // Only PlayerLoginEvent is fired; Bukkit follows it with PlayerJoinEvent.
        online.put(name.toLowerCase(), player);
        out.println(name + " joined " + world.getName() + " at 0.0 64.0 0.0");
    }

    private void dispatch(CommandSender sender, String text) {
        String[] words = text.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        try {
            // The executor is called directly: Bukkit's PluginCommand would first test the
            // command's permission and print its usage when onCommand returns false.
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            out.println("* /" + words[0] + " failed: " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(System.out);
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            console.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && console.run(line)) {
        }
        System.out.println("Stopped");
    }
}
