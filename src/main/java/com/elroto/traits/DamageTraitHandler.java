/*
 * Scales player combat damage by personality trait: modifyDamage handles hits a player deals,
 * modifyIncomingDamage handles hits a player takes, and preventDeterminedFatalDamage handles hits
 * that would kill. Each method reads the personality string through QuizPlayerData and asks
 * PersonalityTraits which traits it holds. If the player lacks QuizPlayerData or has no
 * personality, the damage comes back unchanged. Mob counts come from EntityCountTraitHandler, mob
 * categories from MobTraitUtil, and day or night from TraitConditions. The only shared state is
 * DETERMINED_NIGHTS_USED, which records per player the last night the fatal-damage rescue fired.
 */
package com.elroto.traits;

import com.elroto.QuizPlayerData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_3222;

public class DamageTraitHandler {

    private static final double COURAGE_BONUS = 0.6;
    private static final double JUSTICE_DECREASE = 0.4;
    private static final double FOCUS_RESISTANCE = 0.6;
    private static final double CONCENTRATION_DISTANCE = 3.0;
    private static final double CONCENTRATION_BONUS = 0.4;
    private static final double KINDNESS_RESISTANCE = 0.4;
    private static final double SENSITIVE_DISTANCE = 2.0;
    private static final double SENSITIVE_DEBUFF = 0.3;
    /**
     * Maps a player's UUID to the index of the last night the "determined" rescue fired. There is
     * one entry per player, overwritten on each use, so the rescue fires at most once per night
     * index.
     */
    private static final Map<UUID, Long> DETERMINED_NIGHTS_USED = new HashMap<>();
    private static final double HAPPINESS_RESISTANCE = 0.4;
    private static final double MORE_TEARS_WEAKNESS = 1.3;
    private static final double PRANKSTER_BONUS = 0.25;
    private static final double PRANKSTER_RESISTANCE = 0.25;
    private static final double CHEERFUL_DISTANCE = 2.0;
    private static final double CHEERFUL_BONUS = 0.3;
    private static final double CURIOUS_BONUS = 0.5;
    private static final double INNOCENT_WEAKNESS = 1.33;
    private static final double ANALYZER_PROJECTILE_BONUS = 0.3;
    private static final double COLD_WEAKNESS = 1.6;
    private static final double A_STEP_AHEAD_RESISTANCE = 0.3;
    private static final double BIG_DESIRES_BONUS = 0.5;
    /**
     * A health ratio above two thirds drives "a step ahead" and highHealthRatio. At or below one
     * third, "unpressed" grants its smaller reduction.
     */
    private static final double HIGH_HEALTH_THRESHOLD = 2.0 / 3.0;
    private static final double LOW_HEALTH_THRESHOLD = 1.0 / 3.0;
    private static final double RUSHING_BONUS = 1.5;
    private static final double CUTE_DISTANCE = 3.0;
    private static final double UNPRESSED_ONE_THIRD_RESISTANCE = 0.3;
    private static final double UNPRESSED_ONE_QUARTER_RESISTANCE = 0.5;
    private static final double SLOWER_DEBUFF = 0.4;
    private static final double ANNOYING_WEAKNESS = 0.5;
    private static final double CUTE_RESISTANCE = 0.7;
    private static final double FRIENDLY_BONUS = 0.6;
    private static final double FRIENDLY_RESISTANCE = 0.6;
    private static final double LOVABLE_RESISTANCE = 0.5;
    private static final double LONE_WOLF_BONUS = 0.5;
    private static final double VAIN_WEAKNESS = 1.4;
    private static final double SAFETY_RESISTANCE = 0.4;

    /**
     * Divides current by maximum health and clamps the result to 0..1. A maximum of zero or less
     * yields 0 instead of dividing, which makes missingHealthRatio return 1.
     */
    private static double healthRatio(class_3222 player) {
        double maxHealth = player.method_6063();
        if (maxHealth <= 0) return 0.0;
        return Math.max(0.0, Math.min(1.0, player.method_6032() / maxHealth));
    }

    private static double missingHealthRatio(class_3222 player) {
        return 1.0 - healthRatio(player);
    }

    /**
     * Rescales health from the two-thirds threshold up to full onto 0..1, and gives 0 anywhere
     * below the threshold. For example, a ratio of 0.9 gives (0.9 - 0.667) / 0.333 = 0.7.
     */
    private static double highHealthRatio(class_3222 player) {
        return Math.max(0.0, Math.min(1.0, (healthRatio(player) - HIGH_HEALTH_THRESHOLD) / (1.0 - HIGH_HEALTH_THRESHOLD)));
    }

    /**
     * Every outgoing trait whose condition holds multiplies the running float value in this order,
     * so the factors compound. The cautious roll from CriticalHitTraitHandler runs last, on the
     * already scaled damage.
     */
    public static float modifyDamage(class_3222 attacker, class_1297 target, class_1282 source, float originalDamage) {
        if (!(attacker instanceof QuizPlayerData data)) return originalDamage;

        String personality = data.elroTo$getPersonality();
        if (personality == null || personality.isEmpty()) return originalDamage;

        float damage = originalDamage;

        if (PersonalityTraits.hasTrait(personality, "courage")) {
            // At half health the missing ratio is 0.5, so the bonus is 0.5 * 0.6 = 0.3 and the
            // multiplier is 1.3. At full health the factor is 1.0.
            double AtkBuff = missingHealthRatio(attacker) * COURAGE_BONUS;
            damage *= (1.0f + (float) AtkBuff);
        }

		if (PersonalityTraits.hasTrait(personality, "friendly")) {
            int nearby = EntityCountTraitHandler.countNearbyOwnedTamedMobs(attacker, 4.0);
			// Each owned tamed mob within 4 adds 0.1, capped at 0.6. Three mobs give 1.3; six or
			// more give 1.6.
			double AtkBuff = 1.0 + Math.min(nearby * 0.1, FRIENDLY_BONUS);
			damage = (float) (damage * AtkBuff);
		}

        if (PersonalityTraits.hasTrait(personality, "justice")) {
            // Cuts damage to 40% against targets MobTraitUtil counts as neutral (class_5354) or
            // peaceful. Hostile targets keep full damage, and so do entities that are neither
            // class_1309 nor class_5354.
            if (MobTraitUtil.isNeutral(target) || MobTraitUtil.isPeaceful(target)) {
                damage = (float) (damage * JUSTICE_DECREASE);
            }
        }

        if (PersonalityTraits.hasTrait(personality, "concentration")) {
            double distance = attacker.method_5739(target);
            // At or beyond CONCENTRATION_DISTANCE the hit gets 1.4x. Closer hits are unchanged.
            if (distance >= CONCENTRATION_DISTANCE) {
                damage *= (1.0f + (float) CONCENTRATION_BONUS);
            }
        }

        if (PersonalityTraits.hasTrait(personality, "sensitive")) {
            double distance = attacker.method_5739(target);
            if (distance <= SENSITIVE_DISTANCE) {
                // Within SENSITIVE_DISTANCE, damage falls to 30%. Farther targets are unaffected.
                damage *= (float) SENSITIVE_DEBUFF;
            }
        }

        if (PersonalityTraits.hasTrait(personality, "prankster")) {
            if (attacker.method_5715()) {
                damage *= (1.0f + (float) PRANKSTER_BONUS);
            }
        }

        if (PersonalityTraits.hasTrait(personality, "hates loosing")) {
			float maxHealth = attacker.method_6063();
			float currentHealth = attacker.method_6032();

			// The quarter test must stay nested inside the half test. With 20 maximum health, 4
			// health gives 0.3x, 8 health gives 0.6x, and anything above 10 leaves damage
			// unchanged.
			if (currentHealth <= maxHealth / 2.0f) {
				if (currentHealth <= maxHealth / 4.0f) {
					damage *= 0.3f;
				} else {
					damage *= 0.6f;
				}
			}
		}

        if (PersonalityTraits.hasTrait(personality, "cheerful")) {
            double distance = attacker.method_5739(target);
            if (distance <= CHEERFUL_DISTANCE) {
                damage *= (1.0f + (float) CHEERFUL_BONUS);
            }
        }

		if (PersonalityTraits.hasTrait(personality, "curious")
			&& target instanceof class_1309 livingTarget) {
			float maxHealth = livingTarget.method_6063();
			float currentHealth = livingTarget.method_6032();

			// Two-thirds health and up gives 1.5; from half health up to that, 1.3.
			if (currentHealth >= maxHealth / 3.0f * 2.0f) {
				damage *= (1.0f + (float) CURIOUS_BONUS);
			} else if (currentHealth >= maxHealth / 2.0f) {
				damage *= 1.3f;
			}
		}

		if (PersonalityTraits.hasTrait(personality, "analyzer")
			&& attacker.method_5715()
			&& isProjectileDamage(source)) {
			damage *= (1.0f + (float) ANALYZER_PROJECTILE_BONUS);
		}

        if (PersonalityTraits.hasTrait(personality, "big desires")) {
            // At a health ratio of 0.9, highHealthRatio gives 0.7, so the factor is 1 + 0.7 * 0.5
            // = 1.35. At two thirds health or lower it is 1.0.
            double AtkBuff = (highHealthRatio(attacker)) * BIG_DESIRES_BONUS;
            damage *= (1.0f + (float) AtkBuff);
        }

        if (PersonalityTraits.hasTrait(personality, "rushing")) {
            if (attacker.method_5624()) {
                damage = (float) (damage * RUSHING_BONUS);
            }
        }

		if (PersonalityTraits.hasTrait(personality, "slower")
			&& isProjectileDamage(source)) {
			damage = (float) (damage * SLOWER_DEBUFF);
		}

		if (PersonalityTraits.hasTrait(personality, "lone wolf")
			&& TraitConditions.isNight(attacker)) {
			damage *= (1.0f + (float) LONE_WOLF_BONUS);
		}

        // Runs after every other outgoing trait, so its 1.7 multiplies damage that has already
        // been modified.
        damage = CriticalHitTraitHandler.modifyCautiousDamage(attacker, source, damage);

        return damage;
    }

    /**
     * Applies "a step ahead" first. After that, the method returns on the first trait whose
     * condition holds, so at most one more multiplier applies and the order of these blocks
     * decides which one wins.
     */
    public static float modifyIncomingDamage(class_3222 victim, class_1297 attacker, class_1282 source, float originalDamage) {
        if (!(victim instanceof QuizPlayerData data)) return originalDamage;

        String personality = data.elroTo$getPersonality();
        if (personality == null || personality.isEmpty()) return originalDamage;

        float damage = originalDamage;

        if (PersonalityTraits.hasTrait(personality, "a step ahead")) {
            double health = healthRatio(victim);
            if (health > HIGH_HEALTH_THRESHOLD) {
                // At full health the part above the threshold is 1, the reduction is 0.3, and
                // damage becomes 0.7x. At 5/6 health that part is 0.5, the reduction is 0.15, and
                // damage becomes 0.85x.
                double healthAboveThreshold = (health - HIGH_HEALTH_THRESHOLD) / (1.0 - HIGH_HEALTH_THRESHOLD);
                double damageReduction = healthAboveThreshold * A_STEP_AHEAD_RESISTANCE;
                damage = damage * (float) (1.0 - damageReduction);
            }
        }

        if (PersonalityTraits.hasTrait(personality, "focus")) {
			if (isNotMoving(victim)) {
                return damage * (float) FOCUS_RESISTANCE;
			}
		}

        if (PersonalityTraits.hasTrait(personality, "kindness")) {
			if (MobTraitUtil.isNeutral(attacker)) {
                return damage * (float) KINDNESS_RESISTANCE;
			}
		}

        if (PersonalityTraits.hasTrait(personality, "happiness")) {
			if (victim.method_5624()) {
                return damage * (float) HAPPINESS_RESISTANCE;
			}
		}

        if (PersonalityTraits.hasTrait(personality, "more tears")) {
			if (isProjectileDamage(source)) {
                return damage * (float) MORE_TEARS_WEAKNESS;
			}
		}

        if (PersonalityTraits.hasTrait(personality, "innocent")) {
			if (TraitConditions.isNight(victim)) {
                return damage * (float) INNOCENT_WEAKNESS;
			}
		}

		if (PersonalityTraits.hasTrait(personality, "friendly")) {
            int nearby = EntityCountTraitHandler.countNearbyOwnedTamedMobs(victim, 4.0);
            // Each owned tamed mob within 4 removes 0.1, capped at 0.6: three mobs give 0.7x and
            // six or more give 0.4x. This branch returns even with no mobs nearby, so for a
            // "friendly" personality the traits below it are never reached.
            double DefBuff = Math.min(nearby * 0.1, FRIENDLY_RESISTANCE);
            return damage * (float) (1.0 - DefBuff);
		}

		if (PersonalityTraits.hasTrait(personality, "cold")) {
			if (MobTraitUtil.isNeutral(attacker)) {
                return damage * (float) COLD_WEAKNESS;
			}
		}

        if (PersonalityTraits.hasTrait(personality, "annoying")) {
			if (MobTraitUtil.isAggressive(attacker)) {
                int nearby = EntityCountTraitHandler.countMobs(victim, 4.0);
                // Applies only when the attacker counts as aggressive. Each class_1569 or
                // class_5354 entity within 4, other than the victim, adds 0.05, capped at 0.5:
                // four give 1.2x and ten or more give 1.5x.
                double annoyingDamageMultiplier = 1.0 + Math.min(nearby * 0.05, ANNOYING_WEAKNESS);
                return damage * (float) annoyingDamageMultiplier;
			}
		}

        // Above a third of health the reduction stays 0 and the damage comes back unchanged. The
        // method still returns here, skipping every later trait.
        if (PersonalityTraits.hasTrait(personality, "unpressed")) {
            double health = healthRatio(victim);
            double damageReduction = 0.0;
            if (health <= 0.25) {
                damageReduction = UNPRESSED_ONE_QUARTER_RESISTANCE;
            } else if (health <= LOW_HEALTH_THRESHOLD) {
                damageReduction = UNPRESSED_ONE_THIRD_RESISTANCE;
            }
            return damage * (float) (1.0 - damageReduction);
		}

		if (PersonalityTraits.hasTrait(personality, "prankster")) {
			if (victim.method_5715()) {
				return damage * (float) PRANKSTER_RESISTANCE;
			}
		}

        if (PersonalityTraits.hasTrait(personality, "cute")) {
            double distance = victim.method_5739(attacker);
            if (distance <= CUTE_DISTANCE) {
                return damage * (float) CUTE_RESISTANCE;
            }
        }

		if (PersonalityTraits.hasTrait(personality, "lovable")
			&& attacker instanceof class_1309 livingAttacker) {
			float attackerMaxHealth = livingAttacker.method_6063();
			float attackerCurrentHealth = livingAttacker.method_6032();

			// An attacker at or below a quarter health deals 0.25; up to a third, 0.5.
			if (attackerCurrentHealth <= attackerMaxHealth / 4.0f) {
                return damage * (float) (LOVABLE_RESISTANCE / 2.0);
			}

			if (attackerCurrentHealth <= attackerMaxHealth / 3.0f) {
                return damage * (float) LOVABLE_RESISTANCE;
			}
		}

		if (PersonalityTraits.hasTrait(personality, "vain")) {
			if (TraitConditions.isDay(victim)) {
                return damage * (float) VAIN_WEAKNESS;
			}
		}

		if (PersonalityTraits.hasTrait(personality, "safety")) {
			if (isProjectileDamage(source)) {
                return damage * (float) SAFETY_RESISTANCE;
			}
		}

        return damage;
    }

    /**
     * Reduces only damage at or above current health, and only for a "determined" player at night.
     * The reduction fires at most once per player per night index.
     */
    public static float preventDeterminedFatalDamage(class_3222 victim, float damage) {
        if (damage < victim.method_6032()) return damage;
        if (!(victim instanceof QuizPlayerData data)) return damage;

        String personality = data.elroTo$getPersonality();
        if (personality == null || !PersonalityTraits.hasTrait(personality, "determined")) {
            return damage;
        }

		if (TraitConditions.isNight(victim)) {
			// Adding 11000 before dividing by 24000 makes each index start at 13000 within every
			// 24000 cycle. For example, 13000 and 36999 both give 1, while 37000 gives 2.
			long night = (victim.method_37908().method_8532() + 11000L) / 24000L;
			UUID playerId = victim.method_5667();
			// The default Long.MIN_VALUE never equals a computed night, so a player with no entry
			// always gets the rescue.
			if (night == DETERMINED_NIGHTS_USED.getOrDefault(playerId, Long.MIN_VALUE)) {
				return damage;
			}
			DETERMINED_NIGHTS_USED.put(playerId, night);
            // Returns current health minus 1, floored at 0. With 6 health, any lethal hit becomes
            // 5 damage.
            return Math.max(0.0f, victim.method_6032() - 1.0f);
		}

        return damage;
    }

    private static boolean isProjectileDamage(class_1282 source) {
        return source.method_5526() instanceof class_1676;
    }

    private static boolean isNotMoving(class_3222 player) {
        // The player counts as standing still for "focus" only when both field_6250 and field_6212
        // are under 0.001 in magnitude.
        return Math.abs(player.field_6250) < 0.001f && Math.abs(player.field_6212) < 0.001f;
    }

    private static boolean isMoving(class_3222 player) {
        return !isNotMoving(player);
    }
}
