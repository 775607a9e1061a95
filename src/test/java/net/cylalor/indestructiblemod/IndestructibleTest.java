package net.cylalor.indestructiblemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class IndestructibleTest {

    @Test
    public void playsEachJobThroughTheServer() {
        // Each line is one console input; the server prints a status line after each and returns
        // from main once input runs out.
        System.setIn(new ByteArrayInputStream(("/indestructible set 1\nxp 3\n/indestructible set 0.2\n"
                + "/indestructible set 2.5\n/indestructible get\nhurt 10\nkill\nxp -1\nxp 1\n").getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        MinecraftServer.main(new String[0]);
        // The pattern expects 0.2 to be refused against the 0.5 minimum and 2.5 to be announced to
        // operators and read back. The output must end at level 3 with 31.0/31.0, after dropping
        // to level 2.
        assertTrue(out.toString(), out.toString().matches("(?s).*level 3, health 26.0/26.0\n"
                + "Must not be less than 0.5\n.*\\[to operators\\] .* 2.5 .*: 2.5 .*16.0/26.0\n"
                + "level 3, health 26.0/26.0\nlevel 2, health 26.0/26.0\nlevel 3, health 31.0/31.0\n"));
        // Resetting the field first means the 2.5 checked below can only come from the file.
        IndestructibleConfig.INSTANCE.heartsPerLevel = 1;
        IndestructibleConfig.load();
        assertEquals(2.5, IndestructibleConfig.INSTANCE.heartsPerLevel, 0);
    }
}
