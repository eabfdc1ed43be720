package com.elroto.traits;

import net.minecraft.class_3222;

/**
 * Interface for all personality traits.
 * Each trait is a separate passive ability.
 */
public interface PersonalityTrait {
	
	/**
	 * Get the unique identifier for this trait
	 */
	String getId();
	
	/**
	 * Called when the trait is added to a player
	 * @param player The player who received this trait
	 */
	default void onApply(class_3222 player) {
		// Override this to do something when trait is added
	}
	
	/**
	 * Called when the trait is removed from a player
	 * @param player The player who lost this trait
	 */
	default void onRemove(class_3222 player) {
		// Override this to do something when trait is removed
	}
	
	/**
	 * Called every tick for passive effects
	 * @param player The player with this trait
	 */
	default void tick(class_3222 player) {
		// Override this for continuous effects
	}
	
	/**
	 * Check if this trait is positive or negative
	 * @return true if positive, false if negative
	 */
	boolean isPositive();
}
