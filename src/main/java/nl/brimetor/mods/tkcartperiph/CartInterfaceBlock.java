/*
 * Defines the interface block, which always has a tile entity and hands out a fresh
 * CartInterfaceBlockTilent for each one. It answers each side number with one of six values loaded
 * by the client-only a(mt), so that method must run first; until then the private fields are null.
 */
package nl.brimetor.mods.tkcartperiph;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.ms;
import unnamed.mt;

public class CartInterfaceBlock extends aqz {

    private ms textureNorth;
    private ms textureEast;
    private ms textureSouth;
    private ms textureWest;
    private ms textureBottom;

    public CartInterfaceBlock() {
        // The configured ID goes to super, so Config.loadConfig must have run before this
        // constructor.
        super(Config.blockCartInterfaceID, aqz.an.cU);
        c(aqz.an.cG);
        a(TKCartPeriph.creativeTab);
        c("tkcartperiph.blockCartInterface");
    }

    @Override
    public boolean hasTileEntity(int i) {
        return true;
    }

    @Override
    public asp createTileEntity(abw world, int i) {
	// A new instance per call, so each placed block keeps its own computer list and position map.
	return new CartInterfaceBlockTilent();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ms a(int side, int meta) {
	// Side 0 gives textureBottom, 1 the inherited cW, 2 north, 3 south, 4 west, 5 east; any other
	// number falls back to cW.
	if( side == 0 ) {
	    return this.textureBottom;
	} else if( side == 1) {
	    return this.cW;
	} else if( side == 2) {
	    return this.textureNorth;
	} else if( side == 3) {
	    return this.textureSouth;
	} else if( side == 4) {
	    return this.textureWest;
	} else if( side == 5 ) {
	    return this.textureEast;
	}
	return this.cW;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void a(mt registry){
	this.cW = registry.a("tkcartperiph:cartinterface_top");
	this.textureBottom = registry.a("tkcartperiph:cartinterface_bottom");
	this.textureNorth = registry.a("tkcartperiph:cartinterface_north");
	this.textureEast = registry.a("tkcartperiph:cartinterface_east");
	this.textureSouth = registry.a("tkcartperiph:cartinterface_south");
	this.textureWest = registry.a("tkcartperiph:cartinterface_west");
    }
}
