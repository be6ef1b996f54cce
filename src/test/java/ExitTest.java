/*
 * Selecting menu row 3, reached by wrapping up from row 0, ends the MIDlet and clears the canvas
 * timer.
 */
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitStopsTheTimerAndDestroysTheMidlet() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.press(-1, -5);
        Phone.await(() -> MIDletBridge.getCurrentMIDlet() != Phone.midlet);
        assertNull(canvas.timer);
    }
}
