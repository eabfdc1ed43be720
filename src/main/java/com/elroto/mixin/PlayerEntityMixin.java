/*
 * Stores a personality string and a completion flag on each class_1657 through the QuizPlayerData
 * interface. Both values are saved to NBT at the end of method_5652 and restored at the end of
 * method_5749, under the keys ElroToPersonality and ElroToCompleted. Other mixins cast the player
 * to QuizPlayerData to read the personality for trait checks.
 */
package com.elroto.mixin;

import com.elroto.QuizPlayerData;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for the player entity to add quiz-related fields and NBT persistence.
 * This allows storing quiz data directly on the player entity.
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin implements QuizPlayerData {

    /**
     * Starts empty, and the setter turns null into empty; an empty value means no personality, so
     * trait checks return early.
     */
    private String elroTo$personality = "";
    private boolean elroTo$completed = false;

    @Override
    public String elroTo$getPersonality() {
        return this.elroTo$personality;
    }

    @Override
    public void elroTo$setPersonality(String personality) {
        this.elroTo$personality = personality != null ? personality : "";
    }

    @Override
    public boolean elroTo$hasCompleted() {
        return this.elroTo$completed;
    }

    @Override
    public void elroTo$setCompleted(boolean completed) {
        this.elroTo$completed = completed;
    }

    @Inject(at = @At("TAIL"), method = "method_5652")
    private void elroTo$writeData(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10582("ElroToPersonality", this.elroTo$personality);
        nbt.method_10556("ElroToCompleted", this.elroTo$completed);
    }

    @Inject(at = @At("TAIL"), method = "method_5749")
    private void elroTo$readData(class_2487 nbt, CallbackInfo ci) {
        // Each key is read only when present, so a tag without it keeps the current field value.
        if (nbt.method_10545("ElroToPersonality")) {
            this.elroTo$personality = nbt.method_10558("ElroToPersonality");
        }
        if (nbt.method_10545("ElroToCompleted")) {
            this.elroTo$completed = nbt.method_10577("ElroToCompleted");
        }
    }
}
