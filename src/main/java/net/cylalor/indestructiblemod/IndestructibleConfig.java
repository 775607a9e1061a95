/*
 * Keeps one shared setting, heartsPerLevel, which is 1.0 until loaded, as a single number in
 * config/indestructible.txt under the working directory. load replaces the field only when that
 * file exists, and save creates the folder before writing the value.
 */
package net.cylalor.indestructiblemod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class IndestructibleConfig {

    public static final IndestructibleConfig INSTANCE = new IndestructibleConfig();

    private static final Path FILE = Path.of("config", "indestructible.txt");

    public double heartsPerLevel = 1.0;

    public static void load() {
        try {
            if (Files.exists(FILE)) {
                // Text that is not a number throws NumberFormatException, which the IOException
                // handler does not catch.
                INSTANCE.heartsPerLevel = Double.parseDouble(Files.readString(FILE).trim());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, Double.toString(INSTANCE.heartsPerLevel));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
