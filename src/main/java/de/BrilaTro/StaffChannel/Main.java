/*
 * Diverts chat lines that start with a configured marker into a staff-only channel on a Bukkit
 * server. On enable it writes config defaults and registers itself as the chat listener. The chat
 * handler reads the marker, channel prefix and no-permission text from that config on each event.
 * The staffchannel command just prints a version line.
 */
package de.BrilaTro.StaffChannel;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
    
    Logger log = Logger.getLogger("Minecraft");
    /**
     * Used only for the plugin's own replies to one sender, not for channel messages.
     */
    public static String prefix = ChatColor.DARK_GREEN + "[StaffChannel] " + ChatColor.GRAY;
    
    @Override
    public void onEnable(){
        // Defaults are added before the listener is registered, so the chat handler's config
        // lookups can fall back to them.
        loadConfig();
        log.info("[StaffChannel] Plugin enabled | www.plugin-maker.example");
        
        getServer().getPluginManager().registerEvents(this, this);
    }
    
    @Override
    public void onDisable(){
        log.info("[StaffChannel] Plugin disabled | www.plugin-maker.example");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false for any other command lets Bukkit show that command's usage text.
        if(command.getName().equalsIgnoreCase("staffchannel")){
            
            sender.sendMessage(prefix + "StaffChannel v0.1 by PluginMaker(.example)");
            
            return true;
        }else{
            return false;
        }
    }
    

    @EventHandler(priority = EventPriority.NORMAL)
    public void PlayerChat(AsyncPlayerChatEvent ev){
        Player sp = ev.getPlayer();
        String message = ev.getMessage();
        
        //message starts with the channel prefix
        if(message.startsWith(Main.this.getConfig().getString("StaffChannel.StartChatting"))){
            //player has perm to chat in the channel
            if(sp.hasPermission("StaffChannel.chat")){
                // With marker "#" and message "#hello", substring(1) leaves "hello", giving "
                // [Name] hello" with the name in green.
                message = ChatColor.GREEN + " [" + sp.getName() + "] "+ChatColor.RESET+message.substring(Main.this.getConfig().getString("StaffChannel.StartChatting").length());
                for(Player p:Bukkit.getOnlinePlayers()){
                    if(p.hasPermission("StaffChannel.chat")){
                        // The '&' codes are translated over the whole string, so '&' codes typed
                        // by the player are turned into colours as well.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.this.getConfig().getString("StaffChannel.ChannelPrefix")+ChatColor.RESET+message));
                    }
                    
                    ev.setCancelled(true);
                }
                
            }else{
                sp.sendMessage(prefix+ChatColor.translateAlternateColorCodes('&',String.valueOf(Main.this.getConfig().getString("StaffChannel.NoPerms"))));
                ev.setCancelled(true);
            }
        }
    }
    
    public void loadConfig(){
        // With copyDefaults(true), saveConfig writes the added defaults into the file while
        // keeping values already set there.
        getConfig().options().copyDefaults(true);
        getConfig().addDefault("StaffChannel.StartChatting", "#");
        getConfig().addDefault("StaffChannel.NoPerms", "&4You dont have Permissions to do this!");
        getConfig().addDefault("StaffChannel.ChannelPrefix", "&7[ADMIN]");
        saveConfig();
    }
}
