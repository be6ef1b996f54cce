import java.util.TimerTask;

class TickTask extends TimerTask {

    MyMidlet midlet;
    SplashCanvas splash;

    public TickTask(MyMidlet midlet) {
        this.midlet = midlet;
    }

    /**
     * Null until the first run, then reused by every later tick.
     */
    public void run() {
        // The first tick puts the splash on screen; every tick redraws its loading bar.
        if (splash == null) {
            splash = new SplashCanvas(midlet);
        }
        splash.refresh();
    }
}
