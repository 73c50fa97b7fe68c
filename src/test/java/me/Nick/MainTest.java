/*
 * Loads the plug-in from target/classes and drives it through Server.dispatch, comparing the
 * messages and potion effects that senders collect, colour codes included, with exact strings. The
 * three tests cover toggling each effect and refusing a command without its permission, the
 * console output, and a config.yml edit showing up after a reload.
 */
package me.Nick;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {
	/**
	 * JUnit makes a new MainTest for each test, so each test starts with a player whose messages
	 * and effects are empty.
	 */
	private final Player player = new Player(Arrays.asList("nv.use", "speed.use", "haste.use", "strength.use"));

	private JavaPlugin load() throws Exception {
		return Server.load(new File("target/classes"));
	}

	@Test
	public void eachCommandTogglesItsEffectWithItsPermissionOnly() throws Exception {
		JavaPlugin plugin = load();
		String log = "";
		for (String command : "nv nv speed speed haste haste strength strength".split(" ")) {
			Server.dispatch(plugin, player, command);
			// Each command sends exactly one message, which is removed here. The effect list is
			// appended as it stands after that command, so the second command of each pair must
			// leave it empty.
			log += player.messages.remove(0) + player.effects.values();
		}
		assertEquals("\u00a7aNight Vision on[NIGHT_VISION level 1 for 100000 ticks]\u00a7cNight Vision off[]"
				+ "\u00a7aSpeed II on[SPEED level 2 for 100000 ticks]\u00a7cSpeed II off[]"
				+ "\u00a7aHaste II on[FAST_DIGGING level 2 for 100000 ticks]\u00a7cHaste II off[]"
				+ "\u00a7aStrength II on[INCREASE_DAMAGE level 2 for 100000 ticks]\u00a7cStrength II off[]", log);
		Player refused = new Player(Arrays.asList("nv.use"));
		Server.dispatch(plugin, refused, "strength");
		assertEquals("[\u00a7cNo permission]{}", refused.messages + "" + refused.effects);
	}

	@Test
	public void theConsoleSeesEnablingRefusalAndDisabling() throws Exception {
		JavaPlugin plugin = load();
		// This console belongs to this plugin's own server, so it already holds the enable line
		// sent during load.
		Server.dispatch(plugin, plugin.getServer().getConsoleSender(), "nv");
		plugin.onDisable();
		assertEquals("[\u00a7b PotionCommands 1.0\u00a7a Enabled , \u00a7cYou can only do this command ingame, \u00a7c PotionCommands 1.0 Disabled ]",
				plugin.getServer().getConsoleSender().messages.toString());
	}

	@Test
	public void editsToTheSavedConfigShowAfterReload() throws Exception {
		File config = new File("plugins/PotionCommands/config.yml");
		// Deleting first means the file read below is the one the first load writes.
		config.delete();
		load();
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replace("&aNight", "&eNight").getBytes());
		// The second load reads the edited file, so the message now starts with §e.
		Server.dispatch(load(), player, "nv");
		assertEquals("[\u00a7eNight Vision on]", player.messages.toString());
		config.delete();
	}
}
