// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.command.PluginCommand;

/** The base of a plug-in's main class; the stand-in console creates it and calls onEnable. */
public abstract class JavaPlugin {

    private String name;
    private ClassLoader classLoader;
    private Map<String, PluginCommand> commands;

    /** Called by the stand-in console after creating the plug-in, as the server's plug-in loader does. */
    public final void init(String name, ClassLoader classLoader, Map<String, PluginCommand> commands) {
        this.name = name;
        this.classLoader = classLoader;
        this.commands = commands;
    }

    public void onEnable() {
    }

    /** The command that plugin.yml declares under that name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public InputStream getResource(String filename) {
        return classLoader.getResourceAsStream(filename);
    }

    /** Copies a resource of the plug-in's jar to plugins/NAME/path; an existing file stays unless replace. */
    public void saveResource(String path, boolean replace) {
        File out = new File(new File("plugins", name), path);
        // Bukkit logs a warning when the file exists and replace is false; this stub returns
        // silently.
        if (out.exists() && !replace) {
            return;
        }
        try (InputStream in = getResource(path)) {
            if (in == null) {
                throw new IllegalArgumentException("The plug-in has no resource " + path);
            }
            out.getAbsoluteFile().getParentFile().mkdirs();
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Bukkit logs a failed copy instead of throwing.
            throw new IllegalStateException("Cannot save " + out, e);
        }
    }
}
