// Stand-in for the Bukkit server: runs a plug-in jar on the commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static JavaPlugin load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).yaml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
		String[] words = line.split(" ");
		// Only command names listed in plugin.yml match here, with no aliases, and the result of
		// onCommand is ignored. Bukkit also matches aliases and sends the usage text when
		// onCommand returns false.
		if (((Map<?, ?>) plugin.getDescription().yaml.get("commands")).containsKey(words[0]))
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		else
			sender.sendMessage("Unknown command");
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File(args[0]));
		Player player = new Player(Arrays.asList(args).subList(1, args.length));
		for (Scanner input = new Scanner(System.in); input.hasNextLine(); System.out.println(player.effects.values())) {
			String line = input.nextLine();
			dispatch(plugin, line.startsWith("/") ? player : plugin.getServer().getConsoleSender(), line.replaceFirst("^/", ""));
		}
		plugin.onDisable();
	}
}
