/*
 * Drives the program from its menu into a goddess's page and checks that up and down move
 * textScroll only within her page count and that going back clears it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviPageTest {

    @Test
    public void pagesScrollWithinTheGoddessText() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.press(-5, -5);
        assertEquals(3, canvas.screen);
        assertEquals(0, canvas.deviIndex);
        // Goddess 0 has two pages: presses past either end change nothing.
        Phone.press(-1, -1);
        Phone.await(() -> canvas.textScroll == 0);
        Phone.press(-2, -2, -2);
        Phone.await(() -> canvas.textScroll == 1);
        Phone.press(-1);
        assertEquals(0, canvas.textScroll);
        Phone.press(-2);

        Phone.press(-6);
        assertEquals(2, canvas.screen);
        // Leaving the page for the list resets the scroll to page 0.
        assertEquals(0, canvas.textScroll);
        // Goddess 8 has three pages.
        Phone.press(-1, -5, -2, -2, -2, -2);
        assertEquals(8, canvas.deviIndex);
        Phone.await(() -> canvas.textScroll == 2);
        Phone.press(-1);
        assertEquals(1, canvas.textScroll);
    }
}
