/*
 * Static text tables give each lowercase personality key a long description and a list of trait
 * lines. The tables are filled once in the static initializer and read through get and
 * getAbilities. PersonalityAbilitiesScreen draws the getAbilities lines one per row. For a key
 * with no entry, both lookups return an empty value rather than null, so callers can draw the
 * result without a null check.
 */
package com.elroto.client.gui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PersonalityDescriptions {
    /**
     * This uses the same 16 lowercase keys as ABILITY_DESCRIPTIONS. HashMap lookups compare
     * strings exactly, so "Bold" misses where "bold" hits.
     */
    private static final Map<String, String> DESCRIPTIONS = new HashMap<>();
    /**
     * This is assigned in the static block below, after DESCRIPTIONS is filled. Being final, it
     * can be set there exactly once.
     */
    private static final Map<String, List<String>> ABILITY_DESCRIPTIONS;

    static {
        // Each description is a single plain paragraph with no line breaks or formatting codes.
        DESCRIPTIONS.put("bold", "You're so brave, and you never back down from anything! And you're also gutsy and brash in a way that others aren't! You're not shy about asking to take home all the leftovers at restaurants, right? If someone's treating you to dinner, you have no problem with ordering lots of good stuff! And you aren't fazed by doing things that most others would think twice about doing. Perhaps you don't even notice when others are upset with you! You know, you have the potential to become a truly great person...because you're the last one standing!");
        DESCRIPTIONS.put("brave", "You don't know the meaning of fear! You're not afraid to keep moving forward in the face of danger. You also have a strong sense of justice and can't turn a blind eye to someone in trouble. But you sometimes push your own personal sense of justice a little too hard. Be careful that you don't get too pushy!");
        DESCRIPTIONS.put("calm", "You're very compassionate and considerate, and you put friends ahead of yourself. You're so generous and kindhearted that you can laugh, forgive, and forget when your friends make mistakes. But be aware that your compassion can sometimes get the best of you, putting you too far behind everyone else!");
        DESCRIPTIONS.put("docile", "You're quite sensitive to others! You listen attentively and respectfully, and you're quick to pick up on things. Because you're so good at listening, do you find that your friends tell you their problems and concerns often? Perhaps people laugh at you sometimes for being so earnest and not recognizing jokes for what they are. But you're honestly surprised and bashful about this aspect of yourself... And then honestly laugh about it!");
        DESCRIPTIONS.put("hardy", "You're so determined! You don't whine or feel sorry for yourself, and you never need help with anything. You also have a strong sense of responsibility. You work toward your goals steadily and never require attention along the way. Your resilient spirit is the only thing you need to guide you toward your goals. But be careful! You risk wearing yourself out if you work too long all on your own! You should recognize that sometimes you need help from friends.");
        DESCRIPTIONS.put("hasty", "You talk quickly! You eat quickly! You walk quickly! People often see you as a hard worker because you're always moving around so fast! But be careful! If you always rush so fast, you may make mistakes more often than others do. And what a waste that would be! Relax every now and then with a nice, deep breath!");
        DESCRIPTIONS.put("impish", "You really like to play a lot! And you enjoy eating a lot! You love competition, but you hate losing. Your personality seems crystal clear to others. With you, what you see is what you get! You cheer others with your dazzling smile. But you may be afraid of showing what's in your heart and revealing your true self. You may not want to keep your worries to yourself. You're only human, so ask your friends for advice when you need it.");
        DESCRIPTIONS.put("jolly", "You have a good sense of humor, and you're compassionate. You're always making others around you laugh. You have a sunny, positive outlook, and you have a vitality that raises the lowest spirits to giddy heights! Yet, for all your great cheer, you're also open to tears... But you bounce between laughter and tears so easily! What an adventure life must be like for you, bouncing around like that all day!");
        DESCRIPTIONS.put("lonely", "At least a little bit! You might find that surprising, but do you think it might be a little true? You know what they say, though... We're all a bit lonely every now and then! You probably keep this fact of life to yourself, though. But if there's one thing that brings us all together... it's our need to go it solo!");
        DESCRIPTIONS.put("naive", "You're so open and innocent! What a strong sense of curiosity you have! And you state your opinions purely, sharing exactly what you think. You also have an artistic spirit that isn't restrained by social conventions! You startle people with your spontaneity and vision. But when you overdo it, other people can have a hard time keeping up with you... Have you noticed people looking at you oddly? As if for no apparent reason?");
        DESCRIPTIONS.put("quiet", "Quiet and very calm! You're great with numbers, and you analyze information before making decisions. You rarely make mistakes, because you make decisions so calmly and rationally. You also may find it hard to guess what others are thinking, and they may find you a touch cold at times. You may not want to keep your feelings to yourself so much of the time.");
        DESCRIPTIONS.put("quirky", "You want to be on the cutting edge of fashion! You want to own all the latest stuff, right? But you grow bored of your old things and only like new things! You're true to your emotions, and you follow your desires. People have a hard time keeping up with you because you change so quickly. You may want to reflect upon how your words and actions affect others.");
        DESCRIPTIONS.put("rash", "You seem to be even a bit hasty at times! You may run out of your house and forget to lock the door once in a while. And you may leave things like umbrellas behind when you leave places. Maybe you even dash outside in your slippers every now and then! Perhaps you even wear your shirts inside out all the time! Oh, is that even rasher than you really are? So sorry! But know that your friends think your funny little flubs are adorable!");
        DESCRIPTIONS.put("relaxed", "You're so casual, leisurely, and carefree. You don't rush or stress yourself out, and you don't worry about anything. You like to take a seat and kick up your feet! You definitely have an easygoing personality, and you don't sweat the details. People naturally flock to you because they find you to be a free spirit, which is so refreshing!");
        DESCRIPTIONS.put("sassy", "Or at least somewhat sassy! You don't like taking orders. You're a little rebellious and like to disagree. You're a lone wolf! You like to keep your distance from groups and go off to do things on your own. Older folks may be ones who find you the most disagreeable, even selfish. But people younger than you tend to really admire you!");
        DESCRIPTIONS.put("timid", "You're quite gentle! You're sometimes a little shy about new things, aren't you? Do you miss out on some experiences because you get worried about the newness of the challenge? Of course, there's also a great benefit in being cautious, isn't there? After all, it keeps you nice and safe! You live life at your own speed, with no hurries and no worries!");
        // Every list below has exactly three lines: two benefits marked "+" and then one drawback
        // marked "-", in that order. Each line is written as name, colon, effect.
        ABILITY_DESCRIPTIONS = new HashMap<>();
        // List.of makes each list immutable, so a caller of getAbilities cannot change the stored
        // traits.
        ABILITY_DESCRIPTIONS.put("bold", List.of("+ Persistent: Speed increases proportionally to low health", "+ Resistant: More knockback resistance", "- Gutsy: You get hungry faster"));
        ABILITY_DESCRIPTIONS.put("brave", List.of("+ Courage: Damage increases proportionally to low health", "+ Bravery: Increased attack speed while surrounded dangerous mobs", "- Justice: Less damage to passive and neutral creatures"));
        ABILITY_DESCRIPTIONS.put("calm", List.of("+ Focus: Take less damage while not pressing any movement keys", "+ Concentration: Deal more damage to distant foes", "- Too calm: Movement speed decreases proportionally to high health"));
        ABILITY_DESCRIPTIONS.put("docile", List.of("+ Kindness: Neutral mobs deal less damage and give you one extra chance", "+ Understanding: Increased movement speed with more mobs around you", "- Sensitive: Deal less damage to enemy that are too close"));
        ABILITY_DESCRIPTIONS.put("hardy", List.of("+ Determined: Block a fatal blow once each night", "+ Dedicated: Critical hits deal more damage", "- Strict: Positive effects last less and negative last more"));
        ABILITY_DESCRIPTIONS.put("hasty", List.of("+ Quick: Increased movement and attack speed while running", "+ Fast: Regenerate health and eat faster", "- Anxious: Positive effects last less and shields recharge more slowly"));
        ABILITY_DESCRIPTIONS.put("impish", List.of("+ Prankster: Move faster, deal more, and take less damage while sneaking", "+ Cheerful: More damage dealt to close creatures", "- Hates losing: Damage and movement speed decreases proportionally to low health"));
        ABILITY_DESCRIPTIONS.put("jolly", List.of("+ Positive: Attack and movement speed increase with high health", "+ Happiness: Less damage taken while running", "- More tears: More damage from projectiles"));
        ABILITY_DESCRIPTIONS.put("lonely", List.of("+ Jocular: Increased attack and movement speed during the day", "+ Friendly: Tamed mobs boost your defense and attack while nearby", "- Depressed: Decreased attack and movement speed at night"));
        ABILITY_DESCRIPTIONS.put("naive", List.of("+ Curious: Mobs with more health take more damage", "+ Playful: Faster during nighttime", "- Innocent: More damage taken at night"));
        ABILITY_DESCRIPTIONS.put("quiet", List.of("+ Precise: Increased projectile speed, which also affect its damage", "+ Analyzer: Sneaking increases attack speed and projectile damage", "- Cold: Neutral mobs deal more damage"));
        ABILITY_DESCRIPTIONS.put("quirky", List.of("+ A step ahead: Take less damage proportionally to high health", "+ Big desires: More damage dealt with high health", "- Annoying: Damage taken increases proportionally to nearby dangerous mobs"));
        ABILITY_DESCRIPTIONS.put("rash", List.of("+ Rushing: Increased attack speed and damage while running", "+ Cute: Take less damage from close range attacks", "- Forgetful: Get hungry a bit faster and recover less healt after eating"));
        ABILITY_DESCRIPTIONS.put("relaxed", List.of("+ Own pace: Negative effects last less time, and positive effects last longer", "+ Unpressed: Take less damage with less health", "- Slower: Decreased attack speed and less projectile damage"));
        ABILITY_DESCRIPTIONS.put("sassy", List.of("+ Lovable: Mobs with less health deal less damage to you", "+ Lone Wolf: Deal more damage at night", "- Vain: During the day, Negative effects last longer and you take more damage"));
        ABILITY_DESCRIPTIONS.put("timid", List.of("+ Safety: Take less damage from projectiles", "+ Cautious: Attacks have a random chance to deal more damage", "- Afraid: Less attack speed if there are too many dangerous entities nearby"));
    }

    /**
     * An unknown or missing key gives an empty string instead of null.
     */
    public static String get(String personality) {
        return DESCRIPTIONS.getOrDefault(personality, "");
    }

    public static List<String> getAbilities(String personality) {
        // Unknown or null keys get an immutable empty List.of(). PersonalityAbilitiesScreen then
        // draws only its heading and no trait rows, as happens before any personality is synced,
        // when the key is "".
        return ABILITY_DESCRIPTIONS.getOrDefault(personality, List.of());
    }
}
