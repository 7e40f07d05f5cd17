// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit.command;

/**
 * Empty in this stub; Bukkit's Command is abstract and carries the name, usage and aliases.
 */
public class Command {
}
