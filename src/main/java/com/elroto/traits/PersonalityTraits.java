/*
 * Maps each personality name to its fixed list of three PersonalityTrait objects and answers trait
 * lookups against that table. getTraits fetches a personality's list, and hasTrait scans that list
 * for a matching id. The damage, food and mob handlers pass in the personality string stored on
 * the player.
 */
package com.elroto.traits;

import java.util.List;
import java.util.Map;

public class PersonalityTraits {
	
	/**
	 * Built with Map.ofEntries and List.of, so the table cannot be modified. A duplicate key or a
	 * null trait fails when the class is initialized, and lookups match only these exact lowercase
	 * names.
	 */
	public static final Map<String, List<PersonalityTrait>> TRAITS = Map.ofEntries(
		Map.entry("bold", List.of(
			TraitDefinitions.PERSISTENT,
			TraitDefinitions.RESISTANT,
			TraitDefinitions.GUTSY
		)),
		Map.entry("brave", List.of(
			TraitDefinitions.COURAGE,
			TraitDefinitions.BRAVERY,
			TraitDefinitions.JUSTICE
		)),
		Map.entry("calm", List.of(
			TraitDefinitions.FOCUS,
			TraitDefinitions.CONCENTRATION,
			TraitDefinitions.TOO_CALM
		)),
		Map.entry("docile", List.of(
			TraitDefinitions.KINDNESS,
			TraitDefinitions.UNDERSTANDING,
			TraitDefinitions.SENSITIVE
		)),
		Map.entry("hardy", List.of(
			TraitDefinitions.DETERMINED,
			TraitDefinitions.DEDICATED,
			TraitDefinitions.STRICT
		)),
		Map.entry("hasty", List.of(
			TraitDefinitions.QUICK,
			TraitDefinitions.FAST,
			TraitDefinitions.ANXIOUS
		)),
		Map.entry("impish", List.of(
			TraitDefinitions.PRANKSTER,
			TraitDefinitions.CHEERFUL,
			TraitDefinitions.HATES_LOOSING
		)),
		Map.entry("jolly", List.of(
			TraitDefinitions.POSITIVE,
			TraitDefinitions.HAPPINESS,
			TraitDefinitions.MORE_TEARS
		)),
		Map.entry("lonely", List.of(
			TraitDefinitions.JOCULAR,
			TraitDefinitions.FRIENDLY,
			TraitDefinitions.DEPRESSED
		)),
		Map.entry("naive", List.of(
			TraitDefinitions.CURIOUS,
			TraitDefinitions.PLAYFUL,
			TraitDefinitions.INNOCENT
		)),
		Map.entry("quiet", List.of(
			TraitDefinitions.PRECISE,
			TraitDefinitions.ANALYZER,
			TraitDefinitions.COLD
		)),
		Map.entry("quirky", List.of(
			TraitDefinitions.A_STEP_AHEAD,
			TraitDefinitions.BIG_DESIRES,
			TraitDefinitions.ANNOYING
		)),
		Map.entry("rash", List.of(
			TraitDefinitions.RUSHING,
			TraitDefinitions.CUTE,
			TraitDefinitions.FORGETFUL
		)),
		Map.entry("relaxed", List.of(
			TraitDefinitions.OWN_PACE,
			TraitDefinitions.UNPRESSED,
			TraitDefinitions.SLOWER
		)),
		Map.entry("sassy", List.of(
			TraitDefinitions.LOVABLE,
			TraitDefinitions.LONE_WOLF,
			TraitDefinitions.VAIN
		)),
		Map.entry("timid", List.of(
			TraitDefinitions.SAFETY,
			TraitDefinitions.CAUTIOUS,
			TraitDefinitions.AFRAID
		))
	);
	
	/**
	 * Get all traits for a personality
	 * @param personality The personality name
	 * @return List of traits, or empty list if personality not found
	 */
	public static List<PersonalityTrait> getTraits(String personality) {
		// An unknown personality gives an empty list, but a null one throws NullPointerException
		// from this immutable map. Every caller shown checks for null before calling.
		return TRAITS.getOrDefault(personality, List.of());
	}
	
	/**
	 * Check if a personality has a specific trait
	 * @param personality The personality name
	 * @param traitId The trait ID
	 * @return true if the personality has this trait
	 */
	public static boolean hasTrait(String personality, String traitId) {
		// Compares ids with equals against at most three traits, so an id must match exactly,
		// including spaces such as "a step ahead". An unknown personality gives false.
		return getTraits(personality).stream()
			.anyMatch(trait -> trait.getId().equals(traitId));
	}
}
