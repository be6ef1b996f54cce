/*
 * Loads splash images, a background and a tone into fields the canvases read, starts a 120 ms tick
 * timer, and shows the AartiCanvas on start. startApp cancels that timer, and exitApp stops the
 * canvas timer before notifyDestroyed.
 */
import com.nokia.mid.sound.Sound;

import java.io.InputStream;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet {
    Display display;

    AartiCanvas screen;
    Timer timer;

    int counter;

    Image[] splashImages = new Image[7];
    Image background;

    Sound sound;
    InputStream soundStream;
    byte[] soundData;

    public MyMidlet() {
        try {
            // A missing image aborts the remaining loads and the background, since they share this
            // try block.
            for (int i = 0; i < 6; i++) {
                splashImages[i] = Image.createImage("/splash/" + i + ".png");
            }

            background = Image.createImage("/navdevi/nav_background.png");

        } catch (Exception e) {
            System.out.println("images not loaded");
        }

        try {
            if (sound == null) {
                // Only the first 50 bytes of the tone resource are read; a missing resource throws
                // inside the try and leaves sound null.
                soundData = new byte[50];
                soundStream = getClass().getResourceAsStream("/starting.ott");
                soundStream.read(soundData, 0, soundData.length);
                soundStream.close();
                sound = new Sound(soundData, Sound.FORMAT_TONE);
            }
        } catch (Exception e) {
            System.out.println("aaaaa");
        }

        counter = 0;

        timer = new Timer();
        // Ticks start immediately and repeat every 120 ms; counter is zeroed first so the first
        // tick sees it.
        timer.schedule(new TickTask(this), 0, 120);

        screen = new AartiCanvas(this);
    }

    public void startApp() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        display = Display.getDisplay(this);
        display.setCurrent(screen);

        // Plays the tune only if it loaded in the constructor.
        if (sound != null) {
            sound.play(1);
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        if (screen.timer != null) {
            screen.stopTimer();
            screen.timer = null;
        }
    }

    void exitApp() {
        try {
            destroyApp(false);
            screen.stopTimer();
        } catch (Exception ex) {
        }
        notifyDestroyed();
    }
}
