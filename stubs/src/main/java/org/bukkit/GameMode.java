// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
