/*
 * Boots the MIDlet in a headless emulator with in-memory record stores. It then checks that the
 * canvas is shown, that frames advance but no faster than about one per 40 ms, and that the right
 * soft key saves the count to "sav" and leaves it at zero.
 */
package z;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MainTest {

    @Test
    public void startsPaintsFramesAndSavesOnQuit() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "z.Main"});
        Main main = (Main) MIDletBridge.getCurrentMIDlet();
        DisplayAccess keys = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Thread.sleep(300);
        assertSame(main.canvas, main.display.getCurrent());
        main.startApp();
        // the left soft key does not quit
        keys.keyPressed(-6);

        long start = System.currentTimeMillis();
        int first = main.canvas.frames;
        Thread.sleep(1000);
        int frames = main.canvas.frames - first;
        long took = System.currentTimeMillis() - start;
        assertTrue(frames > 0);
        // For example, 1000 ms allows at most 1000 / 40 + 2 = 27 frames.
        assertTrue(frames + " frames in " + took + " ms", frames <= took / 40 + 2);

        frames = main.canvas.frames;
        keys.keyPressed(-7);
        Thread.sleep(300);
        RecordStore store = RecordStore.openRecordStore("sav", false);
        // Uses at least rather than equal, since frames can still be painted after the count is
        // read and before the quit.
        assertTrue(Integer.parseInt(new String(store.getRecord(1))) >= frames);
        assertEquals(0, main.canvas.frames);
    }
}
