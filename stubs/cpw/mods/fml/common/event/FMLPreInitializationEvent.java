// Stand-in of FML's pre-init event: the mod's config file and log.
package cpw.mods.fml.common.event;

import java.io.File;
import java.util.logging.Logger;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configDir = configDir;
        this.modid = modid;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, modid + ".cfg");
    }

    public Logger getModLog() {
        return Logger.getLogger(modid);
    }
}
