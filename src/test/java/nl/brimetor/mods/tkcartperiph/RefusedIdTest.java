/*
 * Loads with block ID 1, which a stub block already holds, and checks that the refusal is logged
 * and that neither the block nor its recipe is registered.
 */
package nl.brimetor.mods.tkcartperiph;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import org.junit.Test;

public class RefusedIdTest {
    @Test
    public void aRefusedIdLoadsWithoutTheBlockOrItsRecipe() throws Exception {
        ModHost.load(Side.SERVER, "blocks.blockCartInterface=1\n");
        assertTrue(ModHost.log.contains("BlockPeripheral: block ID 1 is taken."));
        assertNull(TKCartPeriph.cartInterfaceBlock);
        assertTrue(GameRegistry.shapelessRecipes.isEmpty());
    }
}
