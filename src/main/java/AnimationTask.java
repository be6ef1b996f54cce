import java.util.TimerTask;

class AnimationTask extends TimerTask {

    AartiCanvas game;

    public AnimationTask(AartiCanvas game) {
        this.game = game;
    }

    public void run() {
        // Once counter reaches 10, it switches to screen 0 and restarts counter at 1.
        if (game.midlet.counter == 10) {
            game.screen = 0;
            game.midlet.counter = 1;
        }

        game.requestRedraw();
    }
}
