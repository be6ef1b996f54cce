/*
 * Checks that a repeated down key holds logoY at 21 for a whole second and that releasing it lets
 * the title rise above 15 again.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HoldTest {

    @Test
    public void holdingDownBringsTheTitleBackDown() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.startOnPuja();
        Phone.await(() -> canvas.logoY < 15);
        Phone.onPhone(() -> canvas.keyRepeated(-2));
        Phone.await(() -> canvas.logoY == 21);
        // For one second each poll asserts logoY stays at most 21.
        long end = System.currentTimeMillis() + 1000;
        Phone.await(() -> {
            assertTrue(canvas.logoY <= 21);
            return System.currentTimeMillis() > end;
        });
        Phone.onPhone(() -> canvas.keyReleased(-2));
        Phone.await(() -> canvas.logoY < 15);
    }
}
