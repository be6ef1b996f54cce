import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts MyMidlet in MicroEmulator's headless phone and acts on its canvas as the phone does. */
class Phone {

    /**
     * Tests share these statics; each start replaces them with the new MIDlet's.
     */
    static MyMidlet midlet;
    static AartiCanvas canvas;

    interface Condition {
        boolean holds();
    }

    static AartiCanvas start() {
        Headless.main(new String[]{"--usesystemclassloader", "MyMidlet"});
        // The MIDlet becomes current only later, so it is polled for.
        await(() -> MIDletBridge.getCurrentMIDlet() instanceof MyMidlet);
        midlet = (MyMidlet) MIDletBridge.getCurrentMIDlet();
        canvas = midlet.screen;
        return canvas;
    }

    static AartiCanvas startOnMenu() {
        start();
        // introStep past 40 is taken to mean the menu is showing.
        await(() -> canvas.introStep > 40);
        return canvas;
    }

    /** Enters the puja scene (menu row 1) and waits for its stripe wipe to end. */
    static void startOnPuja() {
        press(-2, -5);
        await(() -> canvas.screen == 1 && canvas.introTimer == 50);
    }

    static void press(int... keys) {
        onPhone(() -> {
            // All keys go in one event-thread call, so no paint comes between them.
            for (int i = 0; i < keys.length; i++) {
                canvas.keyPressed(keys[i]);
            }
        });
    }

    /** Runs the action on the phone's event thread, between two paints, as the phone delivers keys. */
    static void onPhone(Runnable action) {
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(() -> {
            action.run();
            done.countDown();
        });
        // A stuck action fails at the await deadline instead of hanging.
        await(() -> done.getCount() == 0);
    }

    /** Polls the condition while the program's own timer runs, failing after a deadline. */
    static void await(Condition condition) {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Counts the pixels of one colour in rows y0 to y1 of a frame painted offscreen. */
    static int count(int rgb, int y0, int y1) {
        // The frame is 176 by 208; rows outside 0 to 207 make getRGB throw.
        Image frame = Image.createImage(176, 208);
        onPhone(() -> canvas.paint(frame.getGraphics()));
        int[] row = new int[176];
        int n = 0;
        for (int y = y0; y <= y1; y++) {
            frame.getRGB(row, 0, 176, 0, y, 176, 1);
            for (int x = 0; x < 176; x++) {
                // Alpha is masked off so pixels match a plain RGB value.
                if ((row[x] & 0xffffff) == rgb) {
                    n++;
                }
            }
        }
        return n;
    }
}
