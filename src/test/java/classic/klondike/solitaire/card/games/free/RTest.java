/*
 * Regenerates the resource id class with aapt and checks that it matches the checked-in R source
 * once both are normalized.
 */
package classic.klondike.solitaire.card.games.free;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    /**
     * Removes block comments and all whitespace, and turns "};" into "}", so only formatting
     * differences are ignored.
     */
    private static String declarations(String path) throws Exception {
        return Files.readString(Path.of(path))
                .replaceAll("(?s)/\\*.*?\\*/", "")
                .replaceAll("\\s", "")
                .replace("};", "}");
    }

    @Test
    public void aaptMakesTheSameIds() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target")
                .inheritIO().start();
        // A nonzero aapt exit fails the test before any files are compared.
        assertEquals(0, aapt.waitFor());
        assertEquals(declarations("src/main/java/classic/klondike/solitaire/card/games/free/R.java"),
                declarations("target/R.java"));
    }
}
