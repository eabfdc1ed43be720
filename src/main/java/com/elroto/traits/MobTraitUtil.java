package com.elroto.traits;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_5354;

/**
 * Utility class for detecting and categorizing mob types.
 * Provides common functionality for damage modification traits.
 */
public class MobTraitUtil {
	
	/**
	 * Checks if an entity is a hostile mob
	 */
	public static boolean isHostile(class_1297 entity) {
		return entity instanceof class_1569;
	}
	
	/**
	 * Checks if an entity is an aggressive mob (alias for isHostile)
	 */
	public static boolean isAggressive(class_1297 entity) {
		// Same as isHostile; "annoying" uses this name.
		return isHostile(entity);
	}
	
	/**
	 * Checks if an entity is a neutral mob
	 */
	public static boolean isNeutral(class_1297 entity) {
		return entity instanceof class_5354;
	}
	
	/**
	 * Checks if an entity is peaceful (not hostile or neutral)
	 */
	public static boolean isPeaceful(class_1297 entity) {
		// Non-living entities are never peaceful, and getMobType reports them as "other".
		if (!(entity instanceof class_1309)) {
			return false;
		}
		
		return !isHostile(entity) && !isNeutral(entity);
	}
	
	/**
	 * Checks if an entity is a mob
	 */
	public static boolean isMob(class_1297 entity) {
		return entity instanceof class_1308;
	}
	
	/**
	 * Gets the category of a mob as a string
	 * @return "hostile", "neutral", "peaceful", or "other"
	 */
	public static String getMobType(class_1297 entity) {
		// Hostile is checked first, so an entity that is both hostile and neutral is reported as
		// "hostile".
		if (isHostile(entity)) {
			return "hostile";
		} else if (isNeutral(entity)) {
			return "neutral";
		} else if (isPeaceful(entity)) {
			return "peaceful";
		}
		return "other";
	}
}
