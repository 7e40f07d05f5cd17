// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import standin.Console;

public final class Bukkit {

    private Bukkit() {
    }

    /** The online player of that name, ignoring case, or null. */
    public static Player getPlayer(String name) {
        return Console.server().getPlayer(name);
    }

    public static World getWorld(String name) {
        return Console.server().getWorld(name);
    }

    public static PluginManager getPluginManager() {
        return Console.server().getPluginManager();
    }
}
