/*
 * Checks that hideNotify pauses the canvas and stops its timer, that up, down and select then
 * change nothing, and that the left soft key resumes while the right one exits.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PauseTest {

    @Test
    public void pauseBlocksTheMenuUntilResumedAndRightSoftKeyExits() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.onPhone(canvas::hideNotify);
        assertTrue(canvas.paused);
        assertNull(canvas.timer);
        Phone.press(-2, -1, -5);
        assertEquals(0, canvas.menuIndex);
        assertEquals(0, canvas.screen);
        Phone.press(-6);
        assertFalse(canvas.paused);

        // A show straight after a hide resumes on its own and restarts the timer.
        Phone.onPhone(canvas::hideNotify);
        Phone.onPhone(canvas::showNotify);
        assertFalse(canvas.paused);
        assertNotNull(canvas.timer);

        Phone.onPhone(canvas::hideNotify);
        Phone.press(-7);
        Phone.await(() -> MIDletBridge.getCurrentMIDlet() != Phone.midlet);
    }
}
