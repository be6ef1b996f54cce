import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PujaTest {

    @Test
    public void eachOfferingDoesItsPart() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.startOnPuja();
        // Five offerings: five steps right wrap round to 0, and left from 0 goes to 4.
        Phone.press(-4, -4, -4, -4, -4);
        assertEquals(0, canvas.menuSelection);
        Phone.press(-3);
        assertEquals(4, canvas.menuSelection);
        Phone.press(-4);

        // Tika lights the lamp: its red dot, checked at the end, stays.
        assertEquals(0, Phone.count(0xff0000, 50, 55));
        Phone.press(-5);
        Phone.await(() -> canvas.tikaShown == 1 && canvas.canSelect);

        // Flowers fall and stay; fire on another offering does nothing meanwhile.
        Phone.press(-4, -5, -4, -5);
        assertEquals(1, canvas.sequence);
        Phone.await(() -> canvas.flowersShown == 1 && canvas.canSelect);

        // The plate rises and falls once only.
        Phone.press(-5);
        assertEquals(4, canvas.sequence);
        Phone.await(() -> canvas.canSelect);
        // The plate stops at animStep 46, and a second fire does not restart it.
        assertEquals(46, canvas.animStep);
        Phone.press(-5);
        assertEquals(46, canvas.animStep);

        // The bell rings.
        Phone.press(-4, -5);
        assertEquals(3, canvas.sequence);
        Phone.await(() -> canvas.canSelect);
        // The bell's animation ends at step 24.
        assertEquals(24, canvas.animStep);

        // The lamp circles three times and returns to rest.
        Phone.press(-4, -5);
        // Firing the lamp puts the flame in state 3 at once.
        assertEquals(3, canvas.flameState);
        Phone.await(() -> canvas.canSelect);
        assertEquals(3, canvas.passCount);
        assertEquals(1, canvas.flameState);
        assertEquals(61, canvas.moveIndex);
        // The lamp leaves the fallen flowers in place.
        assertEquals(1, canvas.flowersShown);
        assertTrue(Phone.count(0xff0000, 50, 55) > 0);
    }
}
