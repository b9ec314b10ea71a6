// Stand-in for the Bukkit API and a console server (see README.md).
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static Collection<Player> getOnlinePlayers(){ return players.values(); }

    public Bukkit getPluginManager(){ return this; }

    /**
     * Ignores the plugin argument, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

    public static void main(String[] args) throws Exception{
        for(String arg:args) players.put(arg.split(":")[0], new Player(arg));
        Properties yml = new Properties();
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.load(new File("plugins", yml.getProperty("name")));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String line = in.nextLine();
            Player player = players.get(line.split(" ")[0]);
            String text = line.substring(line.indexOf(' ') + 1);
            if(text.startsWith("/")){
                String[] command = text.substring(1).split(" ");
                plugin.onCommand(player, () -> command[0], command[0], Arrays.copyOfRange(command, 1, command.length));
            }else{
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
                // Every @EventHandler method receives the chat event whatever its parameter type
                // or priority, unlike Bukkit, which dispatches by event type in priority order.
                for(Listener listener:listeners)
                    for(var method:listener.getClass().getMethods())
                        if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                if(!event.isCancelled()) System.out.println("<" + player.getName() + "> " + text);
            }
        }
        plugin.onDisable();
    }
}
