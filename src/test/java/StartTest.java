import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class StartTest {

    @Test
    public void startsOnTheMenuWithEverythingLoaded() {
        AartiCanvas canvas = Phone.start();
        MyMidlet midlet = Phone.midlet;
        // Loading ends with the canvas current, so poll for it.
        Phone.await(() -> Display.getDisplay(midlet).getCurrent() == canvas);
        assertEquals(0, canvas.screen);
        assertNotNull(midlet.sound);
        assertNotNull(canvas.navigateSound);
        // Index 8, the last goddess, shows every text loaded.
        assertNotNull(canvas.deviTexts[8]);
        assertEquals(22, midlet.counter);
        assertNull(midlet.timer);

        // The tick puts the splash on screen with its loading bar.
        new TickTask(midlet).run();
        Phone.await(() -> Display.getDisplay(midlet).getCurrent() instanceof SplashCanvas);

        // Without its tune the MIDlet still starts on the menu.
        midlet.sound = null;
        midlet.startApp();
        Phone.await(() -> Display.getDisplay(midlet).getCurrent() == canvas);
    }
}
