/*
 * Holds the mod's settings in package-private statics, filled by loadConfig from a Forge
 * configuration file: block ID, label length cap and debug flag.
 */
package nl.brimetor.mods.tkcartperiph;

import java.io.File;

import net.minecraftforge.common.Configuration;

public class Config {
    static int blockCartInterfaceID;
    static int labelMaxLength;

    static boolean debug;

    static void loadConfig(File file) {
        Configuration config = new Configuration(file);
        config.load();
        // Missing entries take the defaults given here, and save writes them back, so a fresh file
        // lists all three keys.
        blockCartInterfaceID = config.get("blocks", "blockCartInterface", 2547).getInt(2547);
        labelMaxLength = config.get("general", "labelMaxLength", 256).getInt(256);

        debug = config.get("general", "debug", false).getBoolean(false);
        config.save();
    }
}
