// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor{
    public static final String DARK_GREEN = "\u00a72", GREEN = "\u00a7a", GRAY = "\u00a77", RESET = "\u00a7r";

    public static String translateAlternateColorCodes(char altColorChar, String text){
        // Keeps uppercase codes as they are, whereas Bukkit lowercases them.
        return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
