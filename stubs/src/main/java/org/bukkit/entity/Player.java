// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Collection<String> permissions;

	public Player(Collection<String> permissions) {
		this.permissions = permissions;
	}

	public boolean hasPermission(String name) {
		// Only names in the given list count here. Bukkit also grants permissions through op
		// status and plugin.yml defaults.
		return permissions.contains(name);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}
}
