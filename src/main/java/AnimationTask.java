/*
 * Resets the canvas screen to 0 and the MIDlet counter to 1 when that counter equals 10, then asks
 * the canvas to redraw.
 */
import java.util.TimerTask;

class AnimationTask extends TimerTask {

    AartiCanvas canvas;

    public AnimationTask(AartiCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        if (canvas.midlet.counter == 10) {
            canvas.screen = 0;
            canvas.midlet.counter = 1;
        }

        canvas.requestRedraw();
    }
}
