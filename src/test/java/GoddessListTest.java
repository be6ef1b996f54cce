/*
 * Opens the goddess list, checks by pixel colour which name is highlighted, then moves the
 * selection through its wrap at both ends and back to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GoddessListTest {

    static final int YELLOW = 0xffff00;

    @Test
    public void namesSlideInAndTheSelectionMovesAndWraps() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.press(-5);
        // textX settles at 88 once the names have slid in.
        Phone.await(() -> canvas.screen == 2 && canvas.textX == 88);
        // The first name (rows up to y 46) is yellow, the second (y 47 to 61) white.
        assertTrue(Phone.count(YELLOW, 30, 46) > 0);
        assertEquals(0, Phone.count(YELLOW, 48, 61));
        assertTrue(Phone.count(0xffffff, 48, 61) > 0);

        Phone.press(-2, -2, -2, -2, -2, -2, -2, -2);
        assertEquals(8, canvas.deviIndex);
        Phone.press(-2);
        assertEquals(0, canvas.deviIndex);
        Phone.press(-1);
        assertEquals(8, canvas.deviIndex);
        // Goddess 8's highlight lies in rows 160 to 175.
        assertTrue(Phone.count(YELLOW, 160, 175) > 0);

        Phone.press(-7);
        Phone.await(() -> canvas.textX > 88);
        Phone.await(() -> canvas.textX == 88);

        // Going back resets textX to its start of 180 and trishulStep to 0.
        Phone.press(-6);
        assertEquals(0, canvas.screen);
        assertEquals(180, canvas.textX);
        assertEquals(0, canvas.trishulStep);
    }
}
