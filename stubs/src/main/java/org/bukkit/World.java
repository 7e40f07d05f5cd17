// Stand-in for the Bukkit server API (not the real API): only the members that SimpleServerTools calls.
package org.bukkit;

import standin.Console;

/** A world of the stand-in server: each change is printed by its console. */
public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores nothing: the value only goes to Console.server().change, whereas Bukkit's World
     * applies it to the world.
     */
    public void setStorm(boolean storm) {
        Console.server().change(name, "storm " + storm);
    }

    public void setThundering(boolean thundering) {
        Console.server().change(name, "thundering " + thundering);
    }

    public void setTime(long time) {
        Console.server().change(name, "time " + time);
    }

    public void setDifficulty(Difficulty difficulty) {
        Console.server().change(name, "difficulty " + difficulty);
    }
}
