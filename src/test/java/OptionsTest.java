import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OptionsTest {

    static final int OVERLAY = 0xc7005e;

    @Test
    public void optionsCloseRunAutoRestartAndGoBack() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.startOnPuja();
        Phone.press(-7);
        // Polled until pauseTimer passes 20, when the overlay is up.
        Phone.await(() -> canvas.pauseTimer > 20);
        // The key list is white text on the overlay.
        assertTrue(Phone.count(0xffffff, 124, 178) > 0);
        assertTrue(Phone.count(OVERLAY, 120, 179) > 0);
        Phone.press(48);
        assertEquals(-1, canvas.sequence);
        assertEquals(0, Phone.count(OVERLAY, 120, 179));

        // Auto runs each offering in turn; the options key is refused meanwhile.
        List<Integer> steps = new ArrayList<Integer>();
        Phone.press(50, -7);
        Phone.await(() -> {
            // Only changes of sequence are kept, so each step is listed once.
            if (steps.isEmpty() || steps.get(steps.size() - 1) != canvas.sequence) {
                steps.add(canvas.sequence);
            }
            // busy back at 0 marks the end of the whole run.
            return canvas.busy == 0;
        });
        assertEquals("[0, 1, 4, 3, 5]", steps.toString());
        assertEquals(1, canvas.flameState);
        assertEquals(1, canvas.tikaShown);
        assertEquals(1, canvas.flowersShown);

        // This key clears the tika and flowers shown.
        Phone.press(51);
        assertEquals(0, canvas.tikaShown);
        assertEquals(0, canvas.flowersShown);
        // Back to the menu while the tika runs; on return the options open again.
        Phone.press(-5, 49);
        assertEquals(0, canvas.screen);
        Phone.startOnPuja();
        Phone.press(-7);
        assertEquals(7, canvas.sequence);
    }
}
