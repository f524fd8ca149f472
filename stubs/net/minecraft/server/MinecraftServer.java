// Stand-in of Minecraft's server: the running one and its world.
package net.minecraft.server;

import unnamed.abw;

public class MinecraftServer {
    private static MinecraftServer running;
    private final abw world = new abw();

    public MinecraftServer() {
        running = this;
    }

    public static MinecraftServer F() {
        return running;
    }

    public abw f_() {
        return world;
    }
}
