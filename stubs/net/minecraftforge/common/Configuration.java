// Stand-in of Forge's configuration file: entries keyed category.key, read from and written back to the file.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties entries = new Properties();

    /**
     * Unlike Forge's constructor, this one does not read the file, so load() must be called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if( !file.exists() )
            return;
        try( Reader in = new FileReader(file) ) {
            entries.load(in);
        } catch( IOException e ) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Keys are category.key properties, not Forge's file format.
     */
    public Property get(String category, String key, int value) {
        return get(category + "." + key, String.valueOf(value));
    }

    public Property get(String category, String key, boolean value) {
        return get(category + "." + key, String.valueOf(value));
    }

    private Property get(String key, String value) {
        entries.putIfAbsent(key, value);
        return new Property(entries.getProperty(key));
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try( Writer out = new FileWriter(file) ) {
            entries.store(out, null);
        } catch( IOException e ) {
            throw new UncheckedIOException(e);
        }
    }
}
