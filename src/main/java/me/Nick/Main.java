/*
 * Lets in-game players switch four potion effects (night vision, speed, haste, strength) on and
 * off by command, with a permission check for each command and chat text taken from the plugin
 * config. The message fields read the config once, when the plugin object is constructed, which is
 * before onEnable runs. onCommand picks a branch by command name and checks the matching
 * permission. It then either removes the effect if the player already has it, or adds a
 * long-lasting one. Every message has its '&' color codes translated before it is sent.
 */
package me.Nick;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	/**
	 * Each command uses an Enabled, Disabled and Permission value: no suffix is nv, suffix 1 is
	 * speed, 2 is haste and 3 is strength. The values are read only once, so later edits to the
	 * config are not seen by these fields.
	 */
	public String message = this.getConfig().getString("NV.Enabled");
	public String messageoff = this.getConfig().getString("NV.Disabled");
	public String noperm = this.getConfig().getString("NV.Permission");
	public String message1 = this.getConfig().getString("Speed.Enabled");
	public String messageoff1 = this.getConfig().getString("Speed.Disabled");
	public String noperm1 = this.getConfig().getString("Speed.Permission");
	public String message2 = this.getConfig().getString("Haste.Enabled");
	public String messageoff2 = this.getConfig().getString("Haste.Disabled");
	public String noperm2 = this.getConfig().getString("Haste.Permission");
	public String message3 = this.getConfig().getString("Strength.Enabled");
	public String messageoff3 = this.getConfig().getString("Strength.Disabled");
	public String noperm3 = this.getConfig().getString("Strength.Permission");
	public void onEnable() {
		final PluginDescriptionFile pdfFile = this.getDescription();
    	ConsoleCommandSender Console = this.getServer().getConsoleSender();
    	Console.sendMessage(ChatColor.AQUA + " PotionCommands " + pdfFile.getVersion() + ChatColor.GREEN + " Enabled ");
    	// copyDefaults(true) merges in the defaults bundled with the plugin, so the saveConfig
    	// call writes any missing keys to the config file on disk.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
	}

	public void onDisable() {
		final PluginDescriptionFile pdfFile = this.getDescription();
    	ConsoleCommandSender Console = this.getServer().getConsoleSender();
    	Console.sendMessage(ChatColor.RED + " PotionCommands " + pdfFile.getVersion() + " Disabled ");
	}
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
    	// Console and other non-player senders are refused here and true is returned, so the cast
    	// to Player below cannot fail.
    	if(!(sender instanceof Player)){
    		sender.sendMessage(ChatColor.RED + "You can only do this command ingame");
    		return true;
    	}
    	Player player = (Player) sender;
    	
    	//if the player types /nv
        if (cmd.getName().equalsIgnoreCase("nv") && sender instanceof Player) {
        	
            // Each command branch follows the same toggle pattern: if the effect is present it is
            // removed and the off message is sent, otherwise it is added and the on message is
            // sent.
            if(player.hasPermission("nv.use")){
            	if (player.hasPotionEffect(PotionEffectType.NIGHT_VISION)){
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', messageoff));
            		player.removePotionEffect(PotionEffectType.NIGHT_VISION);
            		return false;
            	}
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
                // Duration is in ticks: at 20 ticks per second, 100000 ticks is 5000 seconds,
                // about 83 minutes. Amplifier 0 gives level I.
                player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
                return true; 
            }
            else{
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
            	return true;
            }
            
        }
        //if the player types /speed
        if (cmd.getName().equalsIgnoreCase("speed") && sender instanceof Player) {
        	
            if(player.hasPermission("speed.use")){
            	if (player.hasPotionEffect(PotionEffectType.SPEED)){
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', messageoff1));
            		player.removePotionEffect(PotionEffectType.SPEED);
            		return false;
            	}else{
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', message1));
            		// Amplifiers start at zero, so 1 gives Speed II.
            		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
            		return true; 
            	}
            }
            else{
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm1));
            	return true;
            }
            
        }
        //if the player types /Haste
        if (cmd.getName().equalsIgnoreCase("haste") && sender instanceof Player) {
        	
            if(player.hasPermission("haste.use")){
            	// FAST_DIGGING is the API's type for the Haste effect.
            	if (player.hasPotionEffect(PotionEffectType.FAST_DIGGING)){
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', messageoff2));
            		player.removePotionEffect(PotionEffectType.FAST_DIGGING);
            		return false;
            	}else{
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', message2));
            		player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100000, 1));
            		return true; 
            	}
            }
            else{
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm2));
            	return true;
            }
            
        }
        //if the player types /Strength
        if (cmd.getName().equalsIgnoreCase("strength") && sender instanceof Player) {
        	
            if(player.hasPermission("strength.use")){
            	// INCREASE_DAMAGE is the API's type for the Strength effect.
            	if (player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', messageoff3));
            		player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            		return false;
            	}else{
            		player.sendMessage(ChatColor.translateAlternateColorCodes('&', message3));
            		player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 1));
            		return true; 
            	}
            }
            else{
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm3));
            	return true;
            }
            
        }
        // Reached only for a command name that matches none of the four branches above.
        return false; 
    
    }
}
