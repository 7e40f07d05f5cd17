// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import standin.Console;

/** A player of the stand-in server: messages and changes are printed by its console. */
public class Player implements CommandSender {

    private final String name;
    private final UUID uniqueId;
    private final List<PotionEffect> effects = new ArrayList<>();
    private Location location;
    private boolean op;

    public Player(String name, Location location) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isOnline() {
        return Console.server().getPlayer(name) == this;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** No permissions plug-in runs here: a node that nobody declares is granted to operators only. */
    public boolean hasPermission(String node) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        Console.server().receive(name, message);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return copy(location);
    }

    /**
     * Always returns true and fires no PlayerTeleportEvent; Bukkit's teleport can be cancelled and
     * return false.
     */
    public boolean teleport(Location destination) {
        location = copy(destination);
        Console.server().change(name, "at " + destination.getWorld().getName() + " " + destination.getX() + " "
                + destination.getY() + " " + destination.getZ());
        return true;
    }

    public boolean teleport(Player destination) {
        return teleport(destination.getLocation());
    }

    public void setGameMode(GameMode mode) {
        Console.server().change(name, "game mode " + mode);
    }

    public void setAllowFlight(boolean flight) {
        Console.server().change(name, "allow flight " + flight);
    }

    /**
     * Bukkit throws IllegalArgumentException when flying is set while flight is not allowed; this
     * stub only prints.
     */
    public void setFlying(boolean flying) {
        Console.server().change(name, "flying " + flying);
    }

    /**
     * No range check: Bukkit throws IllegalArgumentException for health below 0 or above the
     * maximum.
     */
    public void setHealth(double health) {
        Console.server().change(name, "health " + health);
    }

    public void setFoodLevel(int food) {
        Console.server().change(name, "food " + food);
    }

    /**
     * Nothing adds effects here, so this stays empty.
     */
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects);
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.removeIf(effect -> effect.getType() == type)) {
            Console.server().change(name, "effect " + type.getName() + " removed");
        }
    }

    private static Location copy(Location location) {
        Location copy = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
        copy.setYaw(location.getYaw());
        copy.setPitch(location.getPitch());
        return copy;
    }

    public void kickPlayer(String message) {
        Console.server().kick(this, message);
    }
}
