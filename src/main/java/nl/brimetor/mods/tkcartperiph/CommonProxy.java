/*
 * Creates and registers the interface block and its tile entity class only when
 * RegisterHelper.canRegisterBlock accepts the configured ID; otherwise
 * TKCartPeriph.cartInterfaceBlock stays null.
 */
package nl.brimetor.mods.tkcartperiph;

import cpw.mods.fml.common.registry.GameRegistry;

public class CommonProxy {
    public void registerBlocks() {
        if( RegisterHelper.canRegisterBlock(Config.blockCartInterfaceID, "BlockPeripheral") )
        {
            TKCartPeriph.cartInterfaceBlock = new CartInterfaceBlock();
            GameRegistry.registerBlock(TKCartPeriph.cartInterfaceBlock,"simpl");
            // Forge keys saved tile entities by this string, so changing it stops existing ones
            // from loading.
            GameRegistry.registerTileEntity(CartInterfaceBlockTilent.class, "SIMPLT");
        }
    }
}
