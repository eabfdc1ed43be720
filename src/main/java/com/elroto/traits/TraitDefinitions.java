/*
 * Defines every personality trait as a PersonalityTrait constant, each an anonymous subclass of
 * DefinedTrait that carries an id string and a positive flag. Active traits override tick to
 * compute an amount from the player's health ratio, a mob count, day or night, or the method_5624
 * and method_5715 flags, then pass it to a TraitEffects setter under a fixed UUID and name. Their
 * onRemove passes 0.0 to the same setter with the same UUID and name. Traits with an empty body
 * carry only their id, which handlers such as PotionTraitHandler, ProjectileTraitHandler and
 * ShieldTraitHandler look up through PersonalityTraits.hasTrait. Each tick works out its amount
 * from current state alone, with no stored counter, so repeated calls do not build on one another.
 */
package com.elroto.traits;

import net.minecraft.class_3222;

/**
 * Personality traits implementing PersonalityTrait with real effects where simple.
 */
public class TraitDefinitions {

    /**
     * Base for every trait constant: it stores the id and the flag and answers getId and
     * isPositive from them, leaving tick and onRemove to the anonymous subclasses. Constants
     * declared with an empty body override nothing more, so they carry only these two values.
     */
    private abstract static class DefinedTrait implements PersonalityTrait {
        /**
         * Lowercase text, spaces included, that has to match the strings other handlers pass to
         * PersonalityTraits.hasTrait; for example ProjectileTraitHandler checks "precise",
         * ShieldTraitHandler checks "fast" and PotionTraitHandler checks "own pace", "anxious",
         * "strict" and "vain", so the two sides must be kept in step.
         */
        private final String id;
        /**
         * True for traits the comments mark as positive and false for GUTSY, JUSTICE, TOO_CALM and
         * the other negatives; within this class it is read only through isPositive.
         */
        private final boolean positive;

        /**
         * Private, so new traits can only be made as subclasses inside this class.
         */
        private DefinedTrait(String id, boolean positive) {
            this.id = id;
            this.positive = positive;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isPositive() {
            return positive;
        }
    }

    // Current health as a fraction of max health, clamped to [0, 1].
    private static double healthRatio(class_3222 player) {
        // Read once, so that the guard and the division use the same value.
        double maxHealth = player.method_6063();
        // A max health of zero or less returns 0.0 rather than dividing, so missingHealthRatio
        // then reports 1.0 and PERSISTENT gets its full 0.6 bonus.
        if (maxHealth <= 0.0) {
            return 0.0;
        }
        // The clamp stops health above max from giving a ratio over 1: 24 health of 20 max yields
        // 1.0, not 1.2, while 10 of 20 yields 0.5.
        return Math.max(0.0, Math.min(1.0, player.method_6032() / maxHealth));
    }

    private static double missingHealthRatio(class_3222 player) {
        // Complement of healthRatio, so it also lies in [0, 1]; 5 health of 20 max gives 1 - 0.25
        // = 0.75.
        return 1.0 - healthRatio(player);
    }

    // Positive - Persistent: +speed when at lower health, fading as health rises.
    public static final PersonalityTrait PERSISTENT = new DefinedTrait("persistent", true) {
        // Worked out again on every call from current health, so the bonus follows healing and
        // damage without any stored state.
        @Override
        public void tick(class_3222 player) {
            // Rises linearly from 0.0 at full health to 0.6 at zero health; at 5 of 20 health it
            // is 0.75 * 0.6 = 0.45.
            double speedBonus = TraitDefinitions.missingHealthRatio(player) * 0.6;
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.PERSISTENT_SPEED_UUID,
                    "Persistent speed",
                    speedBonus
            );
        }

        // Uses the same UUID and name as tick with an amount of 0.0, so the reset addresses the
        // same modifier key that tick has been setting.
        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.PERSISTENT_SPEED_UUID,
                    "Persistent speed",
                    0.0
            );
        }
    };

    // Positive - Resistant: knockback resistance
    public static final PersonalityTrait RESISTANT = new DefinedTrait("resistant", true) {
        @Override
        public void tick(class_3222 player) {
            // The amount is a fixed 0.5 on every tick; no player state is read, so the value does
            // not change while the trait is held.
            TraitEffects.setKnockbackResistanceModifier(
                    player,
                    TraitEffects.RESISTANT_KNOCKBACK_UUID,
                    "resistant knockback resistance",
                    0.5
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setKnockbackResistanceModifier(
                    player,
                    TraitEffects.RESISTANT_KNOCKBACK_UUID,
                    "resistant knockback resistance",
                    0.0
            );
        }
    };

    // Negative - Gutsy: passive flag
    public static final PersonalityTrait GUTSY = new DefinedTrait("gutsy", false) {};

    // Courage: passive flag
    public static final PersonalityTrait COURAGE = new DefinedTrait("courage", true) {};

    // Positive - Bravery: higher attack speed when multiple mobs are nearby (up to +50%).
    public static final PersonalityTrait BRAVERY = new DefinedTrait("bravery", true) {
        @Override
        public void tick(class_3222 player) {
            // countMobs is called with 3.0 here, whereas AFRAID passes 4.0 and UNDERSTANDING
            // passes 5.0 to countAllMobs, so the three traits can see different counts for the
            // same player.
            int nearby = EntityCountTraitHandler.countMobs(player, 3.0);
            // Each counted mob adds 0.1 up to a cap of 0.5, which is reached at five mobs; three
            // mobs give 0.3, seven still give 0.5 and none give 0.0.
            double AtkSpeedBuff = Math.min(nearby * 0.1, 0.5);
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.BRAVERY_ATTACK_SPEED_UUID,
                    "bravery",
                    AtkSpeedBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.BRAVERY_ATTACK_SPEED_UUID,
                    "bravery",
                    0.0
            );
        }
    };

    // Negative - Justice: passive flag
    public static final PersonalityTrait JUSTICE = new DefinedTrait("justice", false) {};

    // Positive - Focus: passive flag
    public static final PersonalityTrait FOCUS = new DefinedTrait("focus", true) {};

    // Positive - Concentration: passive flag
    public static final PersonalityTrait CONCENTRATION = new DefinedTrait("concentration", true) {};

    // Negative - Too Calm: lower movement speed above two thirds health (up to about 23% slower at full HP).
    public static final PersonalityTrait TOO_CALM = new DefinedTrait("too calm", false) {
        @Override
        public void tick(class_3222 player) {
            // Uses the clamped ratio, so health above max counts as 1.0 and a zero max counts as
            // 0.0, which gives no penalty.
            double health = healthRatio(player);
            // Only the part of the ratio above 2/3 counts, times 0.7: at full health (1 - 0.667) *
            // 0.7 ≈ 0.233, at 0.8 about 0.093, and at or below 2/3 the max takes the result to
            // 0.0.
            double SpdDebuff = Math.max(0.0, (health - (2.0 / 3.0)) * 0.7);
            // The debuff is held as a positive number and negated on the call, so the setter
            // receives a value between about -0.233 and 0.
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.TOO_CALM_MOVEMENT_SPEED_UUID,
                    "too calm",
                    -SpdDebuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.TOO_CALM_MOVEMENT_SPEED_UUID,
                    "too calm",
                    0.0
            );
        }
    };

    // Positive - Kindness: passive flag
    public static final PersonalityTrait KINDNESS = new DefinedTrait("kindness", true) {};

    // Understanding: +speed relative to nearby mobs
    public static final PersonalityTrait UNDERSTANDING = new DefinedTrait("understanding", true) {
        @Override
        public void tick(class_3222 player) {
            // Unlike BRAVERY and AFRAID, this count comes from countAllMobs.
            int nearby = EntityCountTraitHandler.countAllMobs(player, 5.0);
            // +10% per nearby mob, cap at +60%.
            double SpeedBuff = Math.min(nearby * 0.1, 0.6);
            // The cap is reached at six mobs; four mobs give 0.4 and none give 0.0.
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.UNDERSTANDING_MOVEMENT_SPEED_UUID,
                    "understanding",
                    SpeedBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.UNDERSTANDING_MOVEMENT_SPEED_UUID,
                    "understanding",
                    0.0
            );
        }
    };

    // Negative - Sensitive: passive flag
    public static final PersonalityTrait SENSITIVE = new DefinedTrait("sensitive", false) {};

    // Positive - Determined: passive flag
    public static final PersonalityTrait DETERMINED = new DefinedTrait("determined", true) {};

    // positive - Dedicated: passive flag
    public static final PersonalityTrait DEDICATED = new DefinedTrait("dedicated", true) {};

    // negative - Strict: passive flag
    public static final PersonalityTrait STRICT = new DefinedTrait("strict", false) {};

    // Positive - Quick: +40% attack speed always, +40% move speed while sprinting.
    public static final PersonalityTrait QUICK = new DefinedTrait("quick", true) {
        @Override
        public void tick(class_3222 player) {
            // The movement bonus depends on method_5624 and drops to 0.0 each tick it is false,
            // while the attack bonus below is 0.4 on every tick.
            double SpdBuff = player.method_5624() ? 0.4 : 0.0;
            double AtkSpdBuff = 0.4;
            // Movement and attack use separate UUIDs, so each modifier is set and reset
            // independently of the other.
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.QUICK_MOVEMENT_SPEED_UUID,
                    "quick",
                    SpdBuff
            );
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.QUICK_ATTACK_SPEED_UUID,
                    "quick",
                    AtkSpdBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            // Both keys are reset, since tick sets both even when the movement amount is already
            // 0.0.
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.QUICK_MOVEMENT_SPEED_UUID,
                    "quick",
                    0.0
            );
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.QUICK_ATTACK_SPEED_UUID,
                    "quick",
                    0.0
            );
        }
    };

    // Positive - Fast: passive flag (shield recharge time)
    public static final PersonalityTrait FAST = new DefinedTrait("fast", true) {};

    // Negative - Anxious: passive flag
    public static final PersonalityTrait ANXIOUS = new DefinedTrait("anxious", false) {};

    // Positive - Prankster: extra speed while sneaking
    public static final PersonalityTrait PRANKSTER = new DefinedTrait("prankster", true) {
        @Override
        public void tick(class_3222 player) {
           // All or nothing: 1.0 while method_5715 is true and 0.0 otherwise, with no ramp in
           // between.
           double speedBuff = player.method_5715() ? 1.0 : 0.0;
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.PRANKSTER_MOVEMENT_SPEED_UUID,
                    "prankster movement speed",
                    speedBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.PRANKSTER_MOVEMENT_SPEED_UUID,
                    "prankster movement speed",
                    0.0
            );
        }
    };

    // Positive - Cheerful: passive flag
    public static final PersonalityTrait CHEERFUL = new DefinedTrait("cheerful", true) {};

    // Bad - Hates Loosing: at or below a third of max HP, 50% slower movement.
    public static final PersonalityTrait HATES_LOOSING = new DefinedTrait("hates loosing", false) {
        @Override
        public void tick(class_3222 player) {
            // Works on raw float health instead of healthRatio, so the zero-max guard there does
            // not apply: a max of 0 with health 0 still passes 0 <= 0 and gets the penalty.
            float maxHealth = player.method_6063();
            float currentHealth = player.method_6032();
            double speedDebuff = 0.0;
            // With 20 max health the threshold is about 6.67: health 6 gets the 0.5 penalty,
            // health 7 none, and health exactly at a third counts because the test is <=.
            if (currentHealth <= maxHealth / 3.0f) {
                speedDebuff = 0.5;
            }
            // Negated on the call, so the setter receives either -0.5 or 0.0.
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.HATES_LOOSING_MOVEMENT_SPEED_UUID,
                    "hates loosing movement speed",
                    -speedDebuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.HATES_LOOSING_MOVEMENT_SPEED_UUID,
                    "hates loosing movement speed",
                    0.0
            );
        }
    };

    // Positive - Positive: +movement and attack speed above 70% health, growing with health.
    public static final PersonalityTrait POSITIVE = new DefinedTrait("positive", true) {
        @Override
        public void tick(class_3222 player) {
            double health = healthRatio(player);
            // Zero up to 70% health, then 0.6 per unit of ratio above that, reaching 0.18 at full
            // health; at 90% it is 0.2 * 0.6 = 0.12.
            double speedBuff = Math.max(0.0, (health - 0.7) * 0.6);
            // Same formula as the movement bonus, so the two amounts are always equal.
            double atkSpdBuff = Math.max(0.0, (health - 0.7) * 0.6);
            // Two UUIDs, one per attribute, so onRemove has to reset both of them.
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.POSITIVE_MOVEMENT_SPEED_UUID,
                    "positive movement speed",
                    speedBuff
            );
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.POSITIVE_ATTACK_SPEED_UUID,
                    "positive attack speed",
                    atkSpdBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.POSITIVE_MOVEMENT_SPEED_UUID,
                    "positive movement speed",
                    0.0
            );
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.POSITIVE_ATTACK_SPEED_UUID,
                    "positive attack speed",
                    0.0
            );
        }
    };

    // Positive - Happiness: passive flag
    public static final PersonalityTrait HAPPINESS = new DefinedTrait("happiness", true) {};

    // Negative - More Tears: passive
    public static final PersonalityTrait MORE_TEARS = new DefinedTrait("more tears", false) {};

    // Jocular: +60% attack + move speed only during the day.
    public static final PersonalityTrait JOCULAR = new DefinedTrait("jocular", true) {
        @Override
        public void tick(class_3222 player) {
             double atkSpdBuff;
             double SpdBuff;
            // TraitConditions.isDay reads the player's world, so the bonus turns on or off on the
            // first tick after the world's day state changes.
            if (TraitConditions.isDay(player)) {
                atkSpdBuff = 0.6;
                SpdBuff = 0.6;
            }
            else {
                atkSpdBuff = 0.0;
                SpdBuff = 0.0;
            }
                // Both amounts are sent on every tick, including 0.0 at night, so the daytime
                // bonus is withdrawn during play as well as by onRemove.
                TraitEffects.setAttackSpeedModifier(
                        player,
                        TraitEffects.JOCULAR_ATTACK_SPEED_UUID,
                        "jocular attack speed",
                        atkSpdBuff
                );
                TraitEffects.setMovementSpeedModifier(
                        player,
                        TraitEffects.JOCULAR_MOVEMENT_SPEED_UUID,
                        "jocular movement speed",
                        SpdBuff
                );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.JOCULAR_MOVEMENT_SPEED_UUID,
                    "jocular movement speed",
                    0.0
            );
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.JOCULAR_ATTACK_SPEED_UUID,
                    "jocular attack speed",
                    0.0
            );
        }
    };

    // Positive - friendly: passive flag
    public static final PersonalityTrait FRIENDLY = new DefinedTrait("friendly", true) {};

    // Bad - Depressed: at night, slower attack speed and movement speed (40%).
    public static final PersonalityTrait DEPRESSED = new DefinedTrait("depressed", false) {
        @Override
        public void tick(class_3222 player) {
            double atkSpdDebuff;
            double SpdDebuff;
            // isNight is defined as the negation of isDay, so a player holding both DEPRESSED and
            // JOCULAR gets a nonzero amount from at most one of them on a tick.
            if (TraitConditions.isNight(player)) {
                atkSpdDebuff = 0.4;
                SpdDebuff = 0.4;
            }
            else {
                atkSpdDebuff = 0.0;
                SpdDebuff = 0.0;
            }
            // The penalties are negated here, giving -0.4 on each attribute at night and 0.0 by
            // day.
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.DEPRESSED_ATTACK_SPEED_UUID,
                    "depressed attack speed",
                    -atkSpdDebuff
            );
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.DEPRESSED_MOVEMENT_SPEED_UUID,
                    "depressed movement speed",
                    -SpdDebuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.DEPRESSED_MOVEMENT_SPEED_UUID,
                    "depressed movement speed",
                    0.0
            );
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.DEPRESSED_ATTACK_SPEED_UUID,
                    "depressed attack speed",
                    0.0
            );
        }
    };

    // Positive - Curious: passive flag
    public static final PersonalityTrait CURIOUS = new DefinedTrait("curious", true) {};

    // Positive - Playful: 30% higher movement speed at night
    public static final PersonalityTrait PLAYFUL = new DefinedTrait("playful", true) {
        @Override
        public void tick(class_3222 player) {
            double SpdBuff;
            // 0.3 at night and 0.0 by day; unlike JOCULAR and DEPRESSED, this trait sets movement
            // speed only.
            if (TraitConditions.isNight(player)) {
                SpdBuff = 0.3;
            }
            else {
                SpdBuff = 0.0;
            }
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.PLAYFUL_MOVEMENT_SPEED_UUID,
                    "playful movement speed",
                    SpdBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setMovementSpeedModifier(
                    player,
                    TraitEffects.PLAYFUL_MOVEMENT_SPEED_UUID,
                    "playful movement speed",
                    0.0
            );
        }
    };

    // Negative - Innocent: passive flag
    public static final PersonalityTrait INNOCENT = new DefinedTrait("innocent", false) {};

    // Positive - Precise: faster projectiles when firing
    public static final PersonalityTrait PRECISE = new DefinedTrait("precise", true) {};

    // Positive - Analyzer: attack speed bonus while sneaking
    public static final PersonalityTrait ANALYZER = new DefinedTrait("analyzer", true) {
        @Override
        public void tick(class_3222 player) {
            // 0.3 while method_5715 is true, the same flag PRANKSTER reads, so a player with both
            // traits gets the movement and attack bonuses at the same moment.
            double atkSpdBuff = player.method_5715() ? 0.3 : 0.0;
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.ANALYZER_ATTACK_SPEED_UUID,
                    "analyzer attack speed",
                    atkSpdBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.ANALYZER_ATTACK_SPEED_UUID,
                    "analyzer attack speed",
                    0.0
            );
        }
    };

    // Negative - Cold: passive flag
    public static final PersonalityTrait COLD = new DefinedTrait("cold", false) {};

    // A Step Ahead: passive
    public static final PersonalityTrait A_STEP_AHEAD = new DefinedTrait("a step ahead", true) {};

    // Big Desires: passive
    public static final PersonalityTrait BIG_DESIRES = new DefinedTrait("big desires", true) {};

    // Positive - Annoying: passive flag
    public static final PersonalityTrait ANNOYING = new DefinedTrait("annoying", true) {};

    // Positive - Rushing: +50% attack speed while sprinting
    public static final PersonalityTrait RUSHING = new DefinedTrait("rushing", true) {
        @Override
        public void tick(class_3222 player) {
            double atkSpdBuff = 0.0;
            // Reads the same method_5624 flag that QUICK uses for its movement bonus, but here it
            // gates a 0.5 attack amount, and leaves 0.0 otherwise.
            if (player.method_5624()) {
                atkSpdBuff = 0.5;
            }
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.RUSHING_ATTACK_SPEED_UUID,
                    "rushing attack speed",
                    atkSpdBuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.RUSHING_ATTACK_SPEED_UUID,
                    "rushing attack speed",
                    0.0
            );
        }
    };

    // Positive - Cute: passive flag
    public static final PersonalityTrait CUTE = new DefinedTrait("cute", true) {};

    // Positive - Forgetful: passive for now
    public static final PersonalityTrait FORGETFUL = new DefinedTrait("forgetful", true) {};

    // Positive - Own Pace: passive flag
    public static final PersonalityTrait OWN_PACE = new DefinedTrait("own pace", true) {};

    // Negative - Unpressed: passive flag
    public static final PersonalityTrait UNPRESSED = new DefinedTrait("unpressed", false) {};

    // Bad - Slower: slower attack speed (30%).
    public static final PersonalityTrait SLOWER = new DefinedTrait("slower", false) {
        @Override
        public void tick(class_3222 player) {
            // A fixed penalty sent again on every tick and negated on the call, so the setter
            // always receives -0.3 while the trait is held.
            double AtkSpdDebuff = 0.3;
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.SLOWER_ATTACK_SPEED_UUID,
                    "slower",
                    -AtkSpdDebuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.SLOWER_ATTACK_SPEED_UUID,
                    "slower",
                    0.0
            );
        }
    };

    // Positive - Lovable: passive flag
    public static final PersonalityTrait LOVABLE = new DefinedTrait("lovable", true) {};

    // Positive - Lone Wolf: passive for now flag
    public static final PersonalityTrait LONE_WOLF = new DefinedTrait("lone wolf", true) {};

    // Negative - Vain: Higher negative effect duration
    public static final PersonalityTrait VAIN = new DefinedTrait("vain", false) {};

    // Positive - Safety: passive flag
    public static final PersonalityTrait SAFETY = new DefinedTrait("safety", true) {};

    // Positive - Cautious: passive flag
    public static final PersonalityTrait CAUTIOUS = new DefinedTrait("cautious", true) {};

    // Negative - Afraid: lower attack speed when multiple mobs are nearby
    public static final PersonalityTrait AFRAID = new DefinedTrait("afraid", false) {
        @Override
        public void tick(class_3222 player) {
            // Counts with 4.0, one more than BRAVERY's 3.0, so a player holding both traits can
            // get a bonus and a penalty worked out from different counts.
            int nearby = EntityCountTraitHandler.countMobs(player, 4.0);
            // -10% per nearby mob, cap at -60%.
            double AtkSpeedDebuff = Math.min(nearby * 0.1, 0.6);
            // Negated on the call: four mobs give -0.4, six or more hold at -0.6, and none give
            // 0.0.
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.AFRAID_ATTACK_SPEED_UUID,
                    "afraid",
                    -AtkSpeedDebuff
            );
        }

        @Override
        public void onRemove(class_3222 player) {
            TraitEffects.setAttackSpeedModifier(
                    player,
                    TraitEffects.AFRAID_ATTACK_SPEED_UUID,
                    "afraid",
                    0.0
            );
        }
    };
}
