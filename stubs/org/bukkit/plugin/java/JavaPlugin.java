// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin{
    private final Config config = new Config();
    private File configFile;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public void load(File dataFolder) throws IOException{
        configFile = new File(dataFolder, "config.yml");
        if(configFile.exists()) try(Reader in = new FileReader(configFile)){ config.load(in); }
    }

    public Bukkit getServer(){ return new Bukkit(); }

    public Config getConfig(){ return config; }

    public void saveConfig(){
        configFile.getParentFile().mkdirs();
        try(Writer out = new FileWriter(configFile)){
            // Writes flat key: value lines, not nested YAML.
            for(String path:config.stringPropertyNames()) out.write(path + ": " + config.getProperty(path) + "\n");
        }catch(IOException e){ throw new UncheckedIOException(e); }
    }

    public static class Config extends Properties{
        private boolean copyDefaults;

        public Config options(){ return this; }

        public void copyDefaults(boolean copyDefaults){ this.copyDefaults = copyDefaults; }

        /**
         * Drops the default unless copyDefaults(true) came first; Bukkit keeps defaults and
         * getString falls back to them.
         */
        public void addDefault(String path, String value){ if(copyDefaults) putIfAbsent(path, value); }

        public String getString(String path){ return getProperty(path); }
    }
}
