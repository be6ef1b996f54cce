/*
 * Checks that down steps menuIndex through rows 0 to 3 and wraps from 3 to 0, and that up wraps
 * from 0 back to 3.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest {

    @Test
    public void upAndDownMoveTheRowAndWrap() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.press(-2);
        assertEquals(1, canvas.menuIndex);
        Phone.press(-2, -2);
        assertEquals(3, canvas.menuIndex);
        Phone.press(-2);
        assertEquals(0, canvas.menuIndex);
        Phone.press(-1);
        assertEquals(3, canvas.menuIndex);
    }
}
