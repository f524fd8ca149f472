/*
 * Loads the mod once on the server with no config file, then checks what the load leaves behind:
 * the default config entries written to disk, the ready message in the log, the block, tile entity
 * and recipe in the registry, the creative tab, and the block ID range check.
 */
package nl.brimetor.mods.tkcartperiph;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.aqz;
import unnamed.yc;
import unnamed.ye;

public class LoadTest {
    static File config;

    @BeforeClass
    public static void load() throws Exception {
        // The first test reads this file back to see the defaults that were written.
        config = ModHost.load(Side.SERVER, null);
    }

    @Test
    public void preInitWritesDefaultsAndRegistersTheBlock() throws Exception {
        Properties written = new Properties();
        written.load(new FileReader(config));
        assertEquals("2547", written.getProperty("blocks.blockCartInterface"));
        assertEquals("256", written.getProperty("general.labelMaxLength"));
        assertEquals("false", written.getProperty("general.debug"));
        assertTrue(ModHost.log.contains("Is ready for business"));
        assertSame(TKCartPeriph.cartInterfaceBlock, GameRegistry.blocks.get("simpl"));
        assertEquals(CartInterfaceBlockTilent.class, GameRegistry.tileEntities.get("SIMPLT"));
    }

    @Test
    public void initAddsTheRecipe() {
        // Only one recipe is registered, so the first key is its output, which is the block at its
        // default ID.
        ye output = GameRegistry.shapelessRecipes.keySet().iterator().next();
        assertEquals(2547, output.id);
        // The stub gives the expected inputs IDs 256, 2 and 3. The lists are compared by their
        // text because the stub stack has no equals.
        assertEquals(Arrays.asList(new ye(yc.aB), new ye(aqz.cp), new ye(aqz.cs)).toString(),
                GameRegistry.shapelessRecipes.get(output).toString());
    }

    @Test
    public void theBlockIsInTheCreativeTab() {
        assertSame(TKCartPeriph.creativeTab, TKCartPeriph.cartInterfaceBlock.creativeTab);
        assertEquals("TKCartPeriph", TKCartPeriph.creativeTab.label);
    }

    @Test
    public void anOutOfRangeIdIsRefused() {
        assertFalse(RegisterHelper.canRegisterBlock(0, "zero"));
        // The upper bound 4095 comes from the 4096-entry block table.
        assertTrue(ModHost.log.contains("zero: block ID 0 is out of range 1 to 4095."));
        assertFalse(RegisterHelper.canRegisterBlock(4096, "past"));
        assertTrue(ModHost.log.contains("past: block ID 4096 is out of range 1 to 4095."));
        // Slot 4095 is empty in the table, so the last valid ID is accepted.
        assertTrue(RegisterHelper.canRegisterBlock(4095, "last"));
    }
}
