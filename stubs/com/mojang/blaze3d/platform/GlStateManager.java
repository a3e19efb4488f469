// Stands in for Minecraft's GlStateManager. Nothing is drawn: each call prints one line with its numbers.
// It holds only what the mod and the stand-in game use.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void pushMatrix() {
        System.out.println("GlStateManager.pushMatrix");
    }

    public static void popMatrix() {
        System.out.println("GlStateManager.popMatrix");
    }

    public static void translated(double x, double y, double z) {
        System.out.println("GlStateManager.translated " + x + " " + y + " " + z);
    }

    public static void rotatef(float angle, float x, float y, float z) {
        System.out.println("GlStateManager.rotatef " + angle + " " + x + " " + y + " " + z);
    }
}
