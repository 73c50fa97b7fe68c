// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Server {
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
