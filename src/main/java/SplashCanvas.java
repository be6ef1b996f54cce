/*
 * Draws a fixed splash layout on a full-screen canvas from the MIDlet's shared images, with a
 * progress bar sized by its counter. Creating the canvas makes it current, and refresh repaints
 * synchronously.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class SplashCanvas extends FullCanvas {

    MyMidlet midlet;
    Display display;

    int stage;
    int barY;
    int barX;

    int progress;

    //constr.
    public SplashCanvas(MyMidlet midlet) {

        stage = 0;
        barY = 40;
        barX = 160;
        progress = 0;

        this.midlet = midlet;
        display = Display.getDisplay(midlet);
        display.setCurrent(this);
    }

    public void paint(Graphics g) {
        try {

            //background
            g.setColor(210, 0, 0);
            g.fillRect(0, 0, 178, 40);
            for (int i = 1;i<=176;i+=4){
                g.drawImage(midlet.splashImages[0], i, 0, Graphics.TOP | Graphics.LEFT);
}

            // Border of image 3 every 15 pixels, along the top and at y 195, then down the left
            // edge and at x 164.
            for (int i = 1;i<=176;i+=15){
	    g.drawImage(midlet.splashImages[3], i, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(midlet.splashImages[3], i, 195, Graphics.TOP | Graphics.LEFT);
}
for (int i = 1;i<=208;i+=15){
            g.drawImage(midlet.splashImages[3], 0, i, Graphics.TOP | Graphics.LEFT);
            g.drawImage(midlet.splashImages[3], 164, i, Graphics.TOP | Graphics.LEFT);
}
            g.drawImage(midlet.splashImages[1], 88, 40, Graphics.HCENTER | Graphics.TOP);
            g.drawImage(midlet.splashImages[2], 30, 18, Graphics.TOP | Graphics.LEFT);

            stage = 2;
            barY = 30;
            barX = 168;

            g.setColor(255, 171, 1);
            g.drawLine(0, 157, 176, 157);
            g.drawLine(0, 196, 176, 196);
            g.drawImage(midlet.splashImages[4], 14, 145, Graphics.TOP | Graphics.LEFT);

        } catch (Exception e) {
            System.out.println("not loaded");
        }
        // The bar is drawn outside the try, so it still shows if an image is missing. Its width is
        // counter times 5, so a counter of 10 fills 50 of the 100-pixel outline.
        g.setColor(255, 100, 0);
        g.fillRect(38,184, midlet.counter*5, 6);
        g.setColor(51, 0, 255);
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawRect(38, 184, 100, 6);

    }

    void refresh() {
        // serviceRepaints blocks until the queued paint finishes, so the new frame is on screen
        // when refresh returns.
        repaint();
        serviceRepaints();
    }
}
