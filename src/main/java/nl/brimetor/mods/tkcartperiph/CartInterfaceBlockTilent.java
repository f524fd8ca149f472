/*
 * Exposes a ComputerCraft peripheral of type cartinterface that lets attached computers read and
 * write a string kept under nbtkey in nearby entities' data. It also queues a "cart" event when an
 * entity lined up with the block enters a new block position. callMethod serves the names from
 * getMethodNames by index and uses getCartsOnSide to pick the entities in a small box beside one
 * face. h drives sendEvent on the server, which diffs floored positions against cartmap and
 * notifies every computer in comp, a list changed only by attach and detach.
 */
package nl.brimetor.mods.tkcartperiph;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.ILuaContext;
import dan200.computer.api.IPeripheral;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import unnamed.asp;
import unnamed.asx;
import unnamed.st;

public class CartInterfaceBlockTilent extends asp implements IPeripheral {
    /**
     * attach adds and detach removes one occurrence, so a computer attached twice stays listed
     * after one detach and gets each event twice.
     */
    public ArrayList<IComputerAccess> comp = new ArrayList<IComputerAccess>();
    /**
     * setLabel writes under this key and getLabel and sendEvent read it; labels stored under any
     * other key are not seen.
     */
    public String nbtkey = "cartinterface_label";
    /**
     * Floored position last seen for one entity; set updates it in place.
     */
    private class CartPos {
        public int x;
        public int y;
        public int z;

        private CartPos(int x,int y,int z) {
            this.set(x,y,z);
        }

        public void set(int x,int y,int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public boolean isDifferent(int x,int y, int z) {
            return x != this.x || y != this.y || z != this.z;
        }
    }
    /**
     * Keyed by entity UUID; sendEvent adds and updates entries and drops every UUID it did not
     * find on that pass.
     */
    HashMap<UUID,CartPos> cartmap = new HashMap<UUID,CartPos>();

    public static enum Directions { NORTH,EAST,SOUTH,WEST,UP,DOWN }
    /**
     * These constant names are the exact strings a script must pass as pside, because callMethod
     * parses them with the case-sensitive valueOf.
     */
    public static enum Sides { NORTH,EAST,SOUTH,WEST,TOP,BOTTOM }

    @Override
    public String getType() {
        return "cartinterface";
    }

    @Override
    public String[] getMethodNames() {
        // Array order fixes the index callMethod receives: 0 getLabel, 1 setLabel, 2
        // getLabelMaxLength.
        return new String[] {
                "getLabel",
                "setLabel",
                "getLabelMaxLength",
        };
    }

    /**
     * Builds a box offset from l, m, n beside the given face and returns what this.k.a finds in
     * it, or null instead of an empty list, so callers test only for null. TOP spans m+1 to m+3
     * and BOTTOM m-2 to m, two layers each, while each horizontal box is one block deep.
     */
    public List<st> getCartsOnSide(Sides side) {
        asx cuboid = null;
        if( side == Sides.TOP ) {
            TKCartPeriph.debug("TOP");
            cuboid = asx.a(this.l,this.m+1,this.n,this.l+1,this.m+3,this.n+1);
        } else if( side == Sides.BOTTOM ) {
            TKCartPeriph.debug("BOTTOM");
            cuboid = asx.a(this.l,this.m-2,this.n,this.l+1,this.m,this.n+1);
        } else if( side == Sides.NORTH ) {
            TKCartPeriph.debug("NORTH");
            cuboid = asx.a(this.l,this.m,this.n-1,this.l+1,this.m+1,this.n);
        } else if( side == Sides.SOUTH ) {
            TKCartPeriph.debug("SOUTH");
            cuboid = asx.a(this.l,this.m,this.n+1,this.l+1,this.m+1,this.n+2);
        } else if( side == Sides.EAST ) {
            TKCartPeriph.debug("EAST");
            cuboid = asx.a(this.l+1,this.m,this.n,this.l+2,this.m+1,this.n+1);
        } else if( side == Sides.WEST ) {
            TKCartPeriph.debug("WEST");
            cuboid = asx.a(this.l-1,this.m,this.n,this.l,this.m+1,this.n+1 );
        }

        List<st> entities = this.k.a( st.class, cuboid );
        if( entities.isEmpty() )
            return null;

        return entities;
    }

    @Override
    public Object[] callMethod(IComputerAccess computer, ILuaContext context, int method, Object[] arguments) throws Exception {
        // Only the first entity's value is returned; with nothing on that side, execution falls
        // through to the final return null.
        if( method == 0 ) { // getLabel
            TKCartPeriph.debug("getLabel");
            if( arguments.length < 1 )
                throw new Exception("getLabel(pside): Too few arguments.");

            Sides side;
            try {
                // A non-string argument fails the cast and an unknown name fails valueOf, and both
                // land in this catch; "TOP" is accepted, "top" is not.
                side = Sides.valueOf((String)arguments[0]);
            } catch (Exception ex) {
                throw new Exception("getLabel(pside): string pside must be one of: TOP, BOTTOM, NORTH, EAST, SOUTH, WEST.");

            }

            List<st> carts = this.getCartsOnSide(side);
            if( carts != null ) {
               String label = carts.get(0).getEntityData().i(this.nbtkey);
                return new Object[] {label};
            }
        } else if( method == 1 ) { // setLabel(side,label)
            if( arguments.length < 2 ) {
                throw new Exception("setLabel(pside, label): Too few arguments.");
            }

            // Checks run label first, so a call with both a bad label and a bad side reports the
            // label error. A label exactly Config.labelMaxLength long passes; with the default
            // 256, length 257 is rejected.
            if( !( arguments[1] instanceof String ) ) {
                throw new Exception("setLabel(pside, label): label must be string.");
            }
            String label = (String)arguments[1];
            if( label.length() > Config.labelMaxLength ) {
                throw new Exception(String.format("setLabel(pside, label): label too long: %d.",label.length()));
            }

            Sides side;
            try {
                side = Sides.valueOf((String)arguments[0]);
            } catch (Exception ex) {
                throw new Exception("setLabel(pside, label): string pside must be one of: TOP, BOTTOM, NORTH, EAST, SOUTH, WEST.");
            }

            boolean retval = false;
            if( side != null ) {
                List<st> carts = this.getCartsOnSide(side);

                TKCartPeriph.debug(String.format("setLabel(%s, %s): x:%d,y:%d,z:%d",side,label,l,m,n));
                if( carts != null ) {
                    // Every entity in the box is labelled, not only the first; true means at least
                    // one was written, and an empty side returns false.
                    for( st cart : carts ) {
                        TKCartPeriph.debug(cart.toString());
                        cart.getEntityData().a(this.nbtkey,label);
                    }
                    retval = true;
                }
            }
            return new Object[] {retval};
        } else if( method == 2 ) {
            return new Object[] {Config.labelMaxLength};

        }
        // Any index outside 0 to 2 returns null.
        return null;

    }

    @Override
    public boolean canAttachToSide(int i) {
        return true;
    }

    @Override
    public void attach(IComputerAccess iComputerAccess) {
        this.comp.add(iComputerAccess);
    }

    @Override
    public void detach(IComputerAccess iComputerAccess) {
        this.comp.remove(iComputerAccess);
    }

    /**
     * Runs sendEvent only when FML reports the effective side as server, so cartmap and events
     * exist only there.
     */
    @Override
    public void h() {
        Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.SERVER) {
            this.sendEvent();
        }
    }

    public void sendEvent() {
        // Spans (l-1, m-2, n-1) to (l+2, m+3, n+2), enclosing every per-side box of
        // getCartsOnSide.
        asx cuboid = asx.a(this.l-1,this.m-2,this.n-1,this.l+2,this.m+3,this.n+2 );
        List<st> entities = this.k.a( st.class, cuboid );
        HashSet<UUID> seen = new HashSet<UUID>();
        if( entities.size() > 0 ) {
            for ( st cart : entities ) {
                int cpX = (int) Math.floor(cart.u);
                int cpY = (int) Math.floor(cart.v);
                int cpZ = (int) Math.floor(cart.w);

                UUID id = cart.aw();
                seen.add(id);
                CartPos cp = cartmap.get(id);

                // Only report carts that are new or have moved to another block
                if( cp == null || cp.isDifferent(cpX,cpY,cpZ) ) {
                    Sides side = null;
                    int distance = 0;

                    boolean ok = false;
                    // An event needs two floored coordinates equal to the block's. In the vertical
                    // branch any distance inside the box counts: v floored to m+2 gives TOP at
                    // distance 2, and m-1 gives BOTTOM at distance 1.
                    if( this.l == cpX && this.n == cpZ  ) {
                        // Up/Down
                        distance = cpY - this.m;
                        if( distance > 0  ) {
                            side = Sides.TOP;
                        } else {
                            distance *= -1;
                            side = Sides.BOTTOM;
                        }
                        ok = true;
                    } else if( this.l == cpX && this.m == cpY ) {
                        // North/South
                        distance = cpZ - this.n;
                        if( distance > 0 ) {
                            side = Sides.SOUTH;
                        } else {
                            distance *= -1;
                            side = Sides.NORTH;
                        }
                        // Horizontal branches report only the adjacent block: w floored to n-1
                        // gives -1, flipped to NORTH at distance 1; a diagonal position matches no
                        // branch and ok stays false.
                        if ( distance == 1 ) {
                            ok = true;
                        }
                    } else if( this.n == cpZ && this.m == cpY ) {
                        // East/West
                        distance = cpX - this.l;
                        if( distance > 0) {
                            side = Sides.EAST;
                        } else {
                            distance *= -1;
                            side = Sides.WEST;
                        }
                        if( distance == 1 ) {
                            ok = true;
                        }
                    }

                    // The position is stored even when ok is false, so that entity is not
                    // reconsidered until it reaches another block.
                    if(cp == null ) {
                        cartmap.put(id, new CartPos(cpX,cpY,cpZ));
                    } else {
                        cp.set(cpX,cpY,cpZ);
                    }

                    if(ok) {
                        String label = cart.getEntityData().i(this.nbtkey);
                        for (IComputerAccess c : this.comp) {
                            // Each computer gets its own event, starting with its own attachment
                            // name, then side name, distance, cart.l() and the label.
                            Object[] array = {c.getAttachmentName(), side.toString(), distance, cart.l(), label};
                            c.queueEvent("cart", array);
                        }

                    }
                }
            }
        }
        // Carts that left the box are forgotten, so one that comes back is reported again.
        cartmap.keySet().retainAll(seen);
    }
}
