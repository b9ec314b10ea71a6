// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
    private final String name;
    private final List<String> permissions;

    public Player(String spec){
        String[] parts = spec.split("[:,]");
        name = parts[0];
        permissions = List.of(parts).subList(1, parts.length);
    }

    public String getName(){ return name; }

    /**
     * Only listed permissions count; Bukkit also grants default and operator permissions.
     */
    public boolean hasPermission(String permission){ return permissions.contains(permission); }

    @Override
    public void sendMessage(String message){ System.out.println("[to " + name + "] " + message); }
}
