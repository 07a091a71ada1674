// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

import java.util.Random;

import org.bukkit.Location;

public class Villager extends LivingEntity {
	public enum Profession {
		FARMER, LIBRARIAN, PRIEST, BLACKSMITH, BUTCHER
	}
	
	// A new villager takes a random profession, as in the game
	private Profession profession = Profession.values()[new Random().nextInt(Profession.values().length)];
	private boolean adult = true;
	
	public Villager(Location loc) {
		super(loc, EntityType.VILLAGER);
	}
	
	public Profession getProfession() {
		return profession;
	}
	public void setProfession(Profession profession) {
		this.profession = profession;
	}
	public boolean isAdult() {
		return adult;
	}
	public void setBaby() {
		adult = false;
	}
	
	@Override
	public String toString() {
		return super.toString() + " " + profession + (adult ? " adult" : " baby") + " leashed to " + (getLeashHolder() == null ? "none" : getLeashHolder().getEntityId());
	}
}
