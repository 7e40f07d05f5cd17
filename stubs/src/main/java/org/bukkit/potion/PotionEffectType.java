// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit.potion;

public class PotionEffectType {

    private final String name;

    /**
     * Bukkit offers fixed constants instead.
     */
    public PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
