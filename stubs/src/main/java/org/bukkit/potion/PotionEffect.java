// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType type;

    /**
     * Bukkit also needs a duration and amplifier.
     */
    public PotionEffect(PotionEffectType type) {
        this.type = type;
    }

    public PotionEffectType getType() {
        return type;
    }
}
