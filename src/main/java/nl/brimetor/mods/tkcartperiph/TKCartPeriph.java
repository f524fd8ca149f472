/*
 * Acts as the mod entry point: preInit loads Config, copies its debug flag, sets up the logger and
 * registers the block through the side-specific proxy, and init then adds a recipe if the block
 * exists. Config must load before registerBlocks because the block constructor and the creative
 * tab icon both read Config.blockCartInterfaceID.
 */
package nl.brimetor.mods.tkcartperiph;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.aqz;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

/**
 * FML loads this mod after ComputerCraft and CCTurtle and refuses to load it if either is absent.
 */
@Mod(modid = "TKCartPeriph", name = "TKCartPeriph", version = "0.3", dependencies = "required-after:ComputerCraft;required-after:CCTurtle")
public class TKCartPeriph {
    @Mod.Instance("TKCartPeriph")
    public static TKCartPeriph instance;

    /**
     * FML injects ClientProxy on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(serverSide = "nl.brimetor.mods.tkcartperiph.CommonProxy", clientSide = "nl.brimetor.mods.tkcartperiph.ClientProxy")
    public static CommonProxy proxy;

    public static Logger logger;

    /**
     * Replaced by Config.debug in preInit; until then it is true.
     */
    public static boolean debug = true;


    public static aqz cartInterfaceBlock;

    public static ww creativeTab = new ww("TKCartPeriph") {
        @Override
        public ye getIconItemStack() {
            super.c();
            // Built from the configured ID on every call, so it depends on Config having been
            // loaded.
            return new ye(Config.blockCartInterfaceID, 1, 0);
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Config.loadConfig(event.getSuggestedConfigurationFile());
        debug = Config.debug;

        logger = event.getModLog();
        logger.setParent(FMLLog.getLogger());

        this.logger.log(Level.INFO,"Is ready for business");

        proxy.registerBlocks();

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // No recipe when registerBlocks refused the configured ID and left the block unset.
        if( TKCartPeriph.cartInterfaceBlock == null )
            return;
        // Shapeless, so the three ingredients may sit in any grid slots.
        GameRegistry.addShapelessRecipe(new ye(TKCartPeriph.cartInterfaceBlock), new Object[]{
                new ye(yc.aB),
                new ye(aqz.cp),
                new ye(aqz.cs)
        });
    }

    static public void debug(String string) {
        // Messages are dropped unless the flag is set.
        if( TKCartPeriph.debug ) {
            TKCartPeriph.logger.log(Level.INFO,string);
        }
    }
}
