// Stand-in of Forge's configuration entry.
package net.minecraftforge.common;

public class Property {
    private final String value;

    Property(String value) {
        this.value = value.trim();
    }

    public int getInt(int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch( NumberFormatException e ) {
            return otherwise;
        }
    }

    public boolean getBoolean(boolean otherwise) {
        if( value.equalsIgnoreCase("true") )
            return true;
        if( value.equalsIgnoreCase("false") )
            return false;
        return otherwise;
    }
}
