/*
 * Checks that select on menu row 2 toggles soundOn and stops the menu tune, and that the puja
 * scene opened with sound off leaves its aarti tone stopped.
 */
import static org.junit.Assert.assertEquals;

import com.nokia.mid.sound.Sound;

import org.junit.Test;

public class SoundTest {

    @Test
    public void soundTurnsOffAndOnAndOffStartsNoTone() {
        AartiCanvas canvas = Phone.startOnMenu();
        Phone.press(-2, -2, -5);
        assertEquals(0, canvas.soundOn);
        assertEquals(Sound.SOUND_STOPPED, Phone.midlet.sound.getState());
        Phone.press(-5);
        assertEquals(1, canvas.soundOn);
        Phone.press(-5, -1, -5);
        // Waits for the puja scene's stripe wipe to end, as startOnPuja does.
        Phone.await(() -> canvas.screen == 1 && canvas.introTimer == 50);
        assertEquals(Sound.SOUND_STOPPED, canvas.aartiSound.getState());

        // Without the menu's tune, sound still turns off.
        Phone.midlet.sound = null;
        Phone.press(49, -2, -2, -5, -5);
        assertEquals(0, canvas.soundOn);
    }
}
