/*
 * Loads the mod once on the client and checks the client-only parts. Texture registration gives
 * each face its own texture. A tick on the client queues no cart event, even with a computer
 * attached and a cart above the tile.
 */
package nl.brimetor.mods.tkcartperiph;

import static nl.brimetor.mods.tkcartperiph.ModHost.*;
import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.mt;

public class ClientTest {
    @BeforeClass
    public static void load() throws Exception {
        ModHost.load(Side.CLIENT, null);
    }

    @Test
    public void eachFaceShowsItsOwnTexture() {
        assertTrue(TKCartPeriph.proxy instanceof ClientProxy);
        assertSame(TKCartPeriph.cartInterfaceBlock, GameRegistry.blocks.get("simpl"));
        // mt throws for a texture that is not among the resources.
        TKCartPeriph.cartInterfaceBlock.a(new mt());
        // Index 6 is past the six faces, and for it the top texture is expected again.
        String[] faces = {"bottom", "top", "north", "south", "west", "east", "top"};
        for( int face = 0; face < faces.length; face++ )
            assertEquals("tkcartperiph:cartinterface_" + faces[face], TKCartPeriph.cartInterfaceBlock.a(face, 0).toString());
    }

    @Test
    public void aClientTickSendsNoEvent() {
        CartInterfaceBlockTilent tile = place();
        Computer computer = new Computer("left");
        tile.attach(computer);
        // This cart is in the block above the tile, where the server reports a cart.
        cart(0, 0.5, 65.5, 0.5);
        tile.h();
        assertTrue(computer.events.isEmpty());
    }
}
