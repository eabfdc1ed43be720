/*
 * Checks each trait by keeping a personality through the client, acting on the player, then
 * comparing health, attributes, effect durations, hunger and velocity with exact expected numbers.
 * Each case builds its own TestGame, and set seeds, health values or times of day steer a trait
 * into one branch.
 */
package com.elroto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.Random;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** The traits, through the mod's mixins as the agent applies them to the stand-in entities. */
class TraitMixinsTest {
    /**
     * The time of day the hardy test sets so that its nightly block applies.
     */
    private static final long NIGHT = 14000L;

    @Test
    void savedDataCarriesPersonalityAndFlagIntoANewPlayer() {
        TestGame game = new TestGame().choose("calm");
        class_2487 nbt = new class_2487();
        // The player's data goes into nbt, and a new player with the same id loads it, which must
        // restore both the personality and the completion flag.
        game.player.method_5652(nbt);

        class_3222 fresh = new class_3222(game.server, game.server.getOverworld(), game.player.method_5667());
        fresh.method_5749(nbt);

        assertInstanceOf(QuizPlayerData.class, fresh);
        assertEquals("calm", TestGame.data(fresh).elroTo$getPersonality());
        assertEquals(true, TestGame.data(fresh).elroTo$hasCompleted());
    }

    @Test
    void traitTicksRunEveryFifthTickAndReplaceTheirModifiers() {
        TestGame game = new TestGame().choose("hasty");
        var attackSpeed = game.player.method_5996(class_5134.field_23723);

        // Four ticks leave attack speed at its base of 4.0; the fifth applies the hasty modifier,
        // giving 5.6.
        game.ticks(4);
        assertEquals(4.0, attackSpeed.getValue(), 1e-9);
        game.ticks(1);
        assertEquals(5.6, attackSpeed.getValue(), 1e-9);
        // Ten more ticks mean two more trait runs and still give 5.6, so each run replaces its
        // modifier instead of stacking it.
        game.ticks(10);
        assertEquals(5.6, attackSpeed.getValue(), 1e-9);
    }

    @Test
    void outgoingDamageTraitsAndTheCautiousRoll() {
        TestGame brave = new TestGame().choose("brave");
        // Brave at 10 health turns a 10-point hit into 13, leaving the zombie at 7 of 20.
        brave.player.setHealth(10.0F);
        brave.player.attackDamage = 10.0F;
        TestGame.Zombie zombie = brave.spawnZombie();
        brave.player.method_7324(zombie);
        assertEquals(20.0F - 13.0F, zombie.method_6032(), 1e-4);

        TestGame timid = new TestGame().choose("timid");
        timid.player.attackDamage = 10.0F;
        TestGame.Zombie lucky = timid.spawnZombie();
        timid.player.random = new Random(4985L); // first roll 0.067, under the 0.25 chance
        timid.player.method_7324(lucky);
        // The lucky roll raises timid's 10-point hit to 17, while the unlucky one leaves it at 10.
        assertEquals(20.0F - 17.0F, lucky.method_6032(), 1e-4);
        TestGame.Zombie unlucky = timid.spawnZombie();
        timid.player.random = new Random(0L); // first roll 0.73
        timid.player.method_7324(unlucky);
        assertEquals(20.0F - 10.0F, unlucky.method_6032(), 1e-4);

        TestGame naive = new TestGame().choose("naive");
        naive.player.attackDamage = 2.0F;
        TestGame.Zombie healthy = naive.spawnZombie();
        naive.player.method_7324(healthy);
        // Naive turns 2 into 3 against a full-health zombie, but only into 2.6 against one at 11
        // health.
        assertEquals(20.0F - 3.0F, healthy.method_6032(), 1e-4);
        TestGame.Zombie hurt = naive.spawnZombie();
        hurt.setHealth(11.0F);
        naive.player.method_7324(hurt);
        assertEquals(11.0F - 2.6F, hurt.method_6032(), 1e-4);
    }

    @Test
    void incomingDamageTraitsAndTheDeterminedNightlyBlock() {
        TestGame jolly = new TestGame().choose("jolly");
        TestGame.Zombie zombie = jolly.spawnZombie();
        jolly.player.setSprinting(true);
        // Hit while sprinting, jolly takes 4 of the 10 points.
        jolly.player.method_5643(new class_1282(zombie, zombie), 10.0F);
        assertEquals(20.0F - 4.0F, jolly.player.method_6032(), 1e-4);

        TestGame sassy = new TestGame().choose("sassy");
        zombie.setHealth(5.0F);
        // Sassy takes 2.5 from an attacker at 5 health and 5.0 from one at 6, so the attacker's
        // health picks the branch.
        sassy.player.method_5643(new class_1282(zombie, zombie), 10.0F);
        assertEquals(20.0F - 2.5F, sassy.player.method_6032(), 1e-4);
        zombie.setHealth(6.0F);
        sassy.player.method_5643(new class_1282(zombie, zombie), 10.0F);
        assertEquals(17.5F - 5.0F, sassy.player.method_6032(), 1e-4);

        TestGame hardy = new TestGame().choose("hardy");
        hardy.server.getOverworld().setTimeOfDay(NIGHT);
        class_1282 hit = new class_1282(zombie, zombie);
        // At night hardy survives the first 100-point hit on 1 health, but the second hit kills,
        // so the block works only once here.
        hardy.player.method_5643(hit, 100.0F);
        assertEquals(1.0F, hardy.player.method_6032(), 1e-4);
        hardy.player.method_5643(hit, 100.0F);
        assertEquals(0.0F, hardy.player.method_6032(), 1e-4);
    }

    @Test
    void dedicatedCriticalHitsDealMore() {
        TestGame game = new TestGame().choose("hardy");
        game.player.attackDamage = 10.0F;
        game.ticks(5);
        game.player.setOnGround(false);
        // In the air with a fall distance of 1, the hit counts as critical and deals 11 instead of
        // 10.
        game.player.field_6017 = 1.0F;
        TestGame.Zombie zombie = game.spawnZombie();
        game.player.method_7324(zombie);
        assertEquals(20.0F - 11.0F, zombie.method_6032(), 1e-4);

        game.ticks(5);
        // With sprinting on, the same setup deals the plain 10.
        game.player.setSprinting(true);
        TestGame.Zombie sprintedAt = game.spawnZombie();
        game.player.method_7324(sprintedAt);
        assertEquals(20.0F - 10.0F, sprintedAt.method_6032(), 1e-4);
    }

    @Test
    void happinessJumpsHigherWhileSprintingAndAnxiousIsKnockedFurther() {
        TestGame jolly = new TestGame().choose("jolly");
        assertEquals(0.42F, jolly.player.method_6106(), 1e-6);
        jolly.player.setSprinting(true);
        // Sprinting lifts jolly's jump velocity from 0.42 to 1.05, which is 2.5 times as much.
        assertEquals(1.05F, jolly.player.method_6106(), 1e-6);

        TestGame hasty = new TestGame().choose("hasty");
        // method_6005(0.4, 1.0, 0.0) leaves the hasty player with velocityX at -0.6.
        hasty.player.method_6005(0.4, 1.0, 0.0);
        assertEquals(-0.6, hasty.player.velocityX, 1e-9);
    }

    @Test
    void kindnessLetsANeutralMobIgnoreTheFirstHitOnly() {
        TestGame game = new TestGame().choose("docile");
        TestGame.Wolf wolf = game.spawnWolf();

        game.player.method_7324(wolf);
        // Docile's first hit on the wolf sets no target, and the second makes the player its
        // target.
        assertNull(wolf.getTarget());
        game.player.method_7324(wolf);
        assertSame(game.player, wolf.getTarget());
    }

    @Test
    void potionTraitsChangeEffectDurations() {
        class_1291 good = new class_1291(true);
        class_1291 bad = new class_1291(false);
        // Against a base of 100 ticks, relaxed lengthens good effects by half and halves bad ones,
        // while calm leaves bad ones unchanged.
        assertEquals(150, duration("relaxed", good));
        assertEquals(50, duration("relaxed", bad));
        assertEquals(50, duration("hasty", good));
        assertEquals(25, duration("hardy", good));
        assertEquals(200, duration("hardy", bad));
        assertEquals(150, duration("sassy", bad));
        assertEquals(100, duration("calm", bad));
    }

    /**
     * Gives a fresh player of that personality a 100-tick effect of the given kind and returns the
     * duration the player ends up holding.
     */
    private static int duration(String personality, class_1291 effect) {
        class_3222 player = new TestGame().choose(personality).player;
        player.method_6092(new class_1293(effect, 100, 0, false, true, true));
        return player.getStatusEffect(effect).method_5584();
    }

    @Test
    void foodTraitsChangeExhaustionHealingAndEatingTime() {
        TestGame bold = new TestGame().choose("bold");
        bold.player.method_7322(1.0F);
        // Bold turns 1.0 exhaustion into 1.4, and rash below turns it into 1.2.
        assertEquals(1.4F, bold.player.getHungerManager().getExhaustion(), 1e-6);

        TestGame rash = new TestGame().choose("rash");
        rash.player.method_7322(1.0F);
        assertEquals(1.2F, rash.player.getHungerManager().getExhaustion(), 1e-6);
        rash.player.setHealth(10.0F);
        rash.player.method_6025(4.0F);
        // Rash heals 3 of a 4-point heal, from 10 to 13, and hasty doubles a 2-point heal to 4.
        assertEquals(13.0F, rash.player.method_6032(), 1e-6);

        TestGame hasty = new TestGame().choose("hasty");
        hasty.player.setHealth(10.0F);
        hasty.player.method_6025(2.0F);
        assertEquals(14.0F, hasty.player.method_6032(), 1e-6);
        hasty.player.startUsingItem(new class_1799(class_1839.field_8950, 32));
        hasty.player.method_37119();
        // A field_8950 use of 32 ticks drops to 30 after one tick, so hasty counts it down by two.
        assertEquals(30, hasty.player.method_6014());
        hasty.player.startUsingItem(new class_1799(class_1839.field_8950, 3));
        hasty.player.method_37119();
        hasty.player.method_37119();
        // A 3-tick use finishes after two ticks, and then the active item is empty.
        assertSame(class_1799.EMPTY, hasty.player.method_6030());
        hasty.player.startUsingItem(new class_1799(class_1839.NONE, 32));
        hasty.player.method_37119();
        // A NONE use counts down by only one.
        assertEquals(31, hasty.player.method_6014());
    }

    @Test
    void fastShieldsRechargeSlowerAndPreciseShotsFlyFaster() {
        TestGame hasty = new TestGame().choose("hasty");
        hasty.player.method_7284();
        assertEquals(150, hasty.player.getShieldCooldown());

        TestGame quiet = new TestGame().choose("quiet");
        class_1676 arrow = new class_1676(quiet.server.getOverworld());
        arrow.setOwner(quiet.player);
        arrow.method_24919(quiet.player, 0.0F, 0.0F, 0.0F, 3.0F, 1.0F);
        // With 3.0 passed to method_24919, the quiet player's arrow speed, the length of its
        // velocity vector, comes out at 3.9.
        assertEquals(3.9, Math.sqrt(arrow.velocityX * arrow.velocityX + arrow.velocityY * arrow.velocityY
                + arrow.velocityZ * arrow.velocityZ), 1e-5);
    }
}
