/*
 * Runs a full-screen Nokia canvas that animates a devotional app across four screens picked by the
 * screen field: 0 is the main menu, revealed one row at a time; 1 is the puja scene, where tika,
 * flowers, plate, bell and lamp are offered; 2 is a sliding list of nine goddess names; 3 is one
 * goddess's portrait with a scrollable text page. The constructor loads three tone sounds, every
 * image and the fixed motion tables before anything is painted. paint starts a java.util.Timer
 * that runs an AnimationTask every 120 ms, then renders the current screen and advances that
 * screen's frame counters, so each paint call is one animation step. keyPressed changes screen,
 * sequence and the reset fields that the draw methods read. hideNotify and showNotify stop and
 * resume sound and the timer when the canvas is hidden or shown.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.util.Timer;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All drawing uses hard-coded coordinates for a 176 by 208 display, and many backgrounds are drawn
 * as a left copy at x 0 plus a horizontally flipped copy at x 88.
 */
public class AartiCanvas extends FullCanvas {

    /**
     * Refreshed from the Graphics at the start of every paint, so the draw methods that flip
     * images through it must only be called from inside paint.
     */
    DirectGraphics directGraphics;
    Image lamp;
    Image plate;
    /**
     * Four flower images. drawFlowers drops them at x 30, 60, 100 and 140, and drawPujaScene draws
     * them resting at y 175 once flowersShown is 1.
     */
    Image agarFlowers[] = new Image[4];
    Image flowers;
    Image pujaFrames[] = new Image[4];
    /**
     * Indices 0, 1, 2 and 5 are the menu rows. Index 3 (sound on) and index 4 (sound off) share
     * the spot (100,114), and index 4 is painted over index 3 when soundOn is 0.
     */
    Image mainMenuFrames[] = new Image[6];
    Image bellFrames[] = new Image[3];
    Image splashFrames[] = new Image[4];
    Image flameFrames[] = new Image[3];
    Image spareFrames[] = new Image[6];
    Image optionsIcon;
    Image conch;
    /**
     * deviImages and deviTexts are both indexed by deviIndex, 0 to 8, one portrait and one text
     * image per goddess.
     */
    Image deviImages[] = new Image[9];
    Image deviTexts[] = new Image[9];
    Image sideStrip;
    Image deviFloor;
    Image navBackground;
    Image trishul;
    Image dust;
    Image tika;
    Image navAarti;
    Image background;
    Image altBackground;
    Image floor;
    Image aartiOutline;
    Image plateOutline;
    Image tikaOutline;
    Image bellOutline;
    Image flowersOutline;
    Image bellImages[] = new Image[2];
    Image downArrow;
    /**
     * Page of the goddess text on screen 3. keyPressed moves it without limit, and drawDeviScreen
     * clamps it during paint to 0..1 or 0..2, depending on how many pages that goddess has.
     */
    int textScroll = 0;
    /**
     * Main menu reveal clock: each block of 10 steps uncovers one row, and from step 40 the full
     * menu with its cursor is drawn. Within this class only drawIntro changes it.
     */
    int introStep = 0;
    /**
     * 0 main menu, 1 puja scene, 2 goddess list, 3 goddess detail. paint dispatches on this value.
     */
    int screen = 0;
    /**
     * Index into the active offering's position table (flower, plate or bell). It is reset to 0
     * whenever a new sequence starts, so each animation begins at its first entry.
     */
    int animStep = 0;
    Timer timer;
    MyMidlet midlet;
    /**
     * 1 plays the tone sounds and 0 mutes them. Fire on menu row 2 toggles it.
     */
    int soundOn = 1;
    /**
     * Active puja animation: -1 idle, 0 tika, 1 flowers, 2 a frame count with no drawing, 3 bell,
     * 4 plate, 5 lamp circuit, 7 the options overlay.
     */
    int sequence = -1;
    /**
     * Counts paint frames of the running offering. Each sequence block in paint has its own cap,
     * and reaching the cap sets canSelect back to true.
     */
    int frameCount = 1;
    int clipHeight = 180;
    int bellYs[];
    int plateYs[];
    /**
     * 1 while auto mode chains tika, flowers, plate, bell and lamp on its own. While it is 1,
     * left/right and the options key do nothing.
     */
    int busy = 0;
    /**
     * Flame animation frame 0..2, shared by the resting lamp in drawPujaScene and the moving lamp
     * in drawLampMove. When both draw in one paint, it advances twice.
     */
    int flameFrame = 0;
    int idleCounter = 0;
    int selectedIndex = -1;
    int offsets[];
    int swingTimer = 0;
    /**
     * drawPauseMenu draws the overlay only while this is 1. The right soft key sets it to 1 and
     * key 0 clears it.
     */
    int pauseState = 0;
    int pendingFlag = 0;
    int menuIndex = 0;
    /**
     * 2 means the lamp rests and can be selected, 3 means it is travelling (the resting copy is
     * hidden), and 1 means it rests again after its circuit. Fire on the lamp requires 2, so after
     * one circuit it cannot be picked again until a reset key sets 2.
     */
    int flameState = 2;
    int spareCounter = 0;
    int offerDone = 0;
    int bellDone = 0;
    int tikaShown = 0;
    int flowersShown = 0;
    /**
     * moveIndex is the position in lampXs/lampYs and passCount the number of completed circuits.
     * Only keys 1, 2 and 3 reset them, not the lamp's own fire branch.
     */
    int moveIndex = 0;
    int passCount = 0;
    int lampXs[];
    int lampYs[];
    int flower1Ys[];
    int flower2Ys[];
    int flower3Ys[];
    int flower4Ys[];
    int trayX = 130;
    int trayY = 160;
    /**
     * Cycles 0..5 and picks the shimmer pair (background, pujaFrames[1..3]) two frames at a time.
     * Both drawPujaScene and drawBellFlame advance it.
     */
    int shimmerFrame = 0;
    /**
     * Stripe-intro clock for the puja scene. It counts up to 30, then jumps to 50, and the logo is
     * only drawn once it is at least 50.
     */
    int introTimer = 0;
    /**
     * Highlighted puja item: 0 tika, 1 flowers, 2 plate, 3 bell, 4 lamp. Left/right wrap it within
     * 0..4.
     */
    int menuSelection = 0;
    int footerY = 195;
    /**
     * Set to 1 when the options overlay opens. The left/right branches require 0, so the highlight
     * cannot move while the overlay is up.
     */
    int playFlag = 0;
    int lastSelection = -1;
    /**
     * Logo y on the puja scene. It drifts up by 1 every second frame and wraps back to 20 at -370.
     */
    int logoY = 20;
    /**
     * Cycles 1..4. The selection outline shows on values 1 and 2, giving a two-frames-on,
     * two-frames-off blink.
     */
    int blinkFrame = 1;
    /**
     * trishulX, trishulY and trishulStep drive the three-frame slide-in of the trident on the
     * goddess list. textX is the shared x of the sliding names, from 180 down to 88.
     */
    int trishulX = 140;
    int trishulY = -60;
    int trishulStep = 0;
    int textX = 180;
    int deviIndex = 0;
    int screenW = 176;
    int screenH = 208;
    /**
     * Spacing of the stripe wipe. drawStripes adds it to its loop variable, so it must stay at
     * least 1 or that loop never ends.
     */
    int stripeStep = 1;
    /**
     * Set by hideNotify. While true, paint does not restart the timer and most key branches are
     * ignored.
     */
    boolean paused;
    boolean pendingShow = false;
    boolean exitRequested = false;
    boolean tikaDone = false;
    boolean lampLit = false;
    boolean bellRinging = false;
    boolean allowInput = true;
    int introState = 1;
    int pressCount = 0;
    int spinCount = 0;
    boolean loadError = false;
    boolean showHelp = false;
    int cursorPos = 0;
    /**
     * False while an offering animates. Fire on a puja item and the right soft key both require
     * it, so a new selection cannot interrupt a running one.
     */
    boolean canSelect = true;
    /**
     * keyRepeated sets this only for key code -2, and keyReleased clears it on any key.
     */
    boolean holdingDown = false; // set while the down key is held

    /**
     * Built in the constructor from tone resources. If loading fails they can stay null, and every
     * call on them is inside a try that catches Exception.
     */
    Sound aartiSound;
    Sound deviSound;
    Sound navigateSound;
    InputStream aartiStream;
    InputStream deviStream;
    InputStream navigateStream;
    byte aartiBytes[];
    byte deviBytes[];
    byte navigateBytes[];

    int revealWidth = 0;    // current visible width of item
    int revealX = 23;         // current X
    int revealY = 63;         // current Y

    int bellFrame = 0;
    /**
     * overlayY moves from 150 up to 120 while overlayHeight grows to 60, so the finished options
     * panel covers y 120 to 180.
     */
    int overlayY = 150; // Start position
    int overlayBottom = 150;
    int overlayHeight = 0;
    /**
     * Frames since the options overlay opened. Below 20 the panel grows; from 20 on it is drawn
     * full with its text.
     */
    int pauseTimer = 0;
    /**
     * Stripe-intro clock for screen 3, used like introTimer: it counts to 30, then jumps to 50 and
     * the stripes stop.
     */
    int helpTimer = 0;
    /**
     * Loads the sounds first, then the images, then the motion tables. The tables must exist
     * before the first paint, because the draw methods index them without checks.
     */
    public AartiCanvas(MyMidlet midlet) {
        this.midlet = midlet;
        // All three sound loads share one try, so an exception in an earlier load skips the later
        // ones and leaves those Sound fields null.
        try {
            if (this.aartiSound == null) {
                aartiBytes = new byte[81];
                aartiStream = getClass().getResourceAsStream("/ma_aarti.ott");
                // Reads up to the buffer's fixed size in a single read call; the buffer sizes 81,
                // 44 and 21 are fixed per resource.
                aartiStream.read(aartiBytes, 0, aartiBytes.length);
                aartiStream.close();
                // FORMAT_TONE makes the Nokia Sound parse the bytes as a tone sequence rather than
                // raw audio.
                aartiSound = new Sound(aartiBytes, Sound.FORMAT_TONE);
            }
            if (this.deviSound == null) {
                deviBytes = new byte[44];
                deviStream = getClass().getResourceAsStream("/ma_dis.ott");
                deviStream.read(deviBytes, 0, deviBytes.length);
                deviStream.close();
                deviSound = new Sound(deviBytes, Sound.FORMAT_TONE);
            }
            if (this.navigateSound == null) {
                navigateBytes = new byte[21];
                navigateStream = getClass().getResourceAsStream("/up_down.ott");
                navigateStream.read(navigateBytes, 0, navigateBytes.length);
                navigateStream.close();
                navigateSound = new Sound(navigateBytes, Sound.FORMAT_TONE);
            }
        } catch (Exception e) {
        }
        // Starts the midlet's counter at 1. loadImages then adds one per loaded group, reaching 22
        // when every image loads.
        this.midlet.counter = 1;
        loadImages();
        initTables();
    }

    /**
     * Also resets the menu cursor, the highlighted item and paused, in addition to building the
     * motion tables.
     */
    public void initTables() {
        if (soundOn == 1) {
        }
        paused = false;
        menuSelection = 0;
        offsets = new int[]{170, 170, 170, 170, 170, 170, 170, 170, 170, 170, 170, 170};
        menuIndex = 0;

        // 47 entries, used by drawPlate at indices 0..46. The plate rises from 175 to 65 mostly in
        // 5-pixel steps, holds at 65 for seven frames and comes back down to 175, its resting y.
        plateYs = new int[]{
            175, 170, 165, 160, 155, 150, 145, 140, 135, 130,
            125, 115, 110, 105, 100, 95, 90, 85, 80,
            75, 65, 65, 65, 65, 65, 65, 65, 75, 80, 85, 90, 90, 95, 100, 105, 115, 125, 130, 135, 140, 145, 150, 155, 160, 165, 170, 175
        };
        // 25 entries, used at indices 0..24. The bell rises from 152 to 123, stays at 123 for
        // indices 5..19 and drops back. drawBell swaps in the swinging frames at indices 8..17,
        // all inside that hold.
        bellYs = new int[]{
            152, 143, 138, 133, 128, 123,
            123, 123, 123, 123, 123, 123, 123, 123,
            123, 123, 123, 123, 123, 123,
            128, 133, 138, 143, 152
        };
        // Each flower table has 17 entries falling 10 pixels per step. drawFlowers clamps at index
        // 16, whose values 175, 175, 176 and 175 sit at the resting y 175.
        flower1Ys = new int[]{20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 175};
        flower2Ys = new int[]{15, 25, 35, 45, 55, 65, 75, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175};
        flower3Ys = new int[]{25, 35, 45, 55, 65, 75, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175, 176};
        flower4Ys = new int[]{15, 25, 35, 45, 55, 65, 75, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175};
        // lampXs and lampYs must stay the same length: 62 entries, indices 0..61.
        // drawLampMove wraps at 61 and then parks on index 61, so both tables start and end near
        // the resting spot (129, 162).
        lampXs = new int[]{
            129, 128, 128, 128, 127, 125, 125, 122, 118, 112,
            106, 100, 94, 88, 82, 76, 70, 64, 58,
            52, 46, 44, 42, 41, 41, 40, 40, 40, 41, 41,
            42, 43, 45, 47, 49, 53, 56, 59, 59, 62, 65, 68,
            72, 77, 80, 83, 88, 93, 96, 100, 104, 109, 112, 115, 118, 121, 123, 124, 126, 128, 129, 129
        };
        // Traced with lampXs, the path starts at (129,162), runs left along y 190 to about x 46,
        // climbs the left side near x 40, crosses the top at y 114 around x 80 to 88 and comes
        // back down to (129,162).
        lampYs = new int[]{
            162, 165, 168, 173, 175, 182, 186, 190, 190, 190,
            190, 190, 190, 190, 190, 190, 190, 190, 190,
            190, 190, 186, 182, 175, 173, 168, 165, 160, 157, 153, 150,
            146, 142, 139, 135, 130, 126, 125, 125, 122, 120, 118, 116, 115,
            114, 114, 114, 115, 116, 118, 120, 122, 125, 128, 130, 135, 139, 142,
            146, 150, 153, 162
        };
    }

    /**
     * Every load shares one try, so the first missing image skips all later loads and leaves those
     * fields null. The midlet's counter then stops short of 22.
     */
    public void loadImages() {
        try {
            for (int i = 0; i < 4; i++) {
                splashFrames[i] = Image.createImage("/splash/" + i + ".png");
            }
            this.midlet.counter++;

            for (int i = 0; i < 6; i++) {
                mainMenuFrames[i] = Image.createImage("/main/" + i + ".png");
            }
            this.midlet.counter++;

            conch = Image.createImage("/main/shunkh.png");

            pujaFrames[0] = Image.createImage("/puja/puja0.png");
            pujaFrames[1] = Image.createImage("/puja/puja1.png");
            pujaFrames[2] = Image.createImage("/puja/puja2.png");
            pujaFrames[3] = Image.createImage("/puja/puja3.png");
            this.midlet.counter++;

            background = Image.createImage("/puja/Background.png");

            altBackground = Image.createImage("/puja/background1.png");
            floor = Image.createImage("/puja/floor1.png");
            flowers = Image.createImage("/puja/Flowers.png");
            aartiOutline = Image.createImage("/puja/aarti_outline.png");
            tikaOutline = Image.createImage("/puja/tika_outline.png");
            flowersOutline = Image.createImage("/puja/flowers_outline.png");
            plateOutline = Image.createImage("/puja/plate_outline.png");
            bellOutline = Image.createImage("/puja/ghanti_outline.png");
            navAarti = Image.createImage("/puja/nav_aarti.png");
            deviFloor = Image.createImage("/navdevi/devi/nav_floor.png");
            this.midlet.counter++;

            plate = Image.createImage("/puja/plate.png");
            this.midlet.counter++;

            for (int i = 0; i < 3; i++) {
                bellFrames[i] = Image.createImage("/puja/ghanti" + i + ".png");
            }
            this.midlet.counter++;

            for (int i = 0; i < 3; i++) {
                flameFrames[i] = Image.createImage("/puja/flame" + i + ".png");
            }
            this.midlet.counter++;

            for (int i = 0; i < 4; i++) {
                agarFlowers[i] = Image.createImage("/puja/agar_flow/flower" + (i + 1) + ".png");
            }
            this.midlet.counter++;
            this.midlet.counter++;
            this.midlet.counter++;
            this.midlet.counter++;

            lamp = Image.createImage("/puja/artistand.png");
            this.midlet.counter++;

            tika = Image.createImage("/puja/Tika.png");
            this.midlet.counter++;
            this.midlet.counter++;

            optionsIcon = Image.createImage("/puja/options.png");
            this.midlet.counter++;
            this.midlet.counter++;
            this.midlet.counter++;

            navBackground = Image.createImage("/navdevi/nav_background.png");
            bellImages[0] = Image.createImage("/navdevi/bell0.png");
            bellImages[1] = Image.createImage("/navdevi/bell1.png");
            trishul = Image.createImage("/navdevi/trishul.png");
            dust = Image.createImage("/navdevi/dust.png");
            sideStrip = Image.createImage("/navdevi/devi/side_strip.png");
            downArrow = Image.createImage("/navdevi/devi/down.png");

            for (int i = 0; i < 9; i++) {
                deviImages[i] = Image.createImage("/navdevi/devi/devi" + i + ".png");
            }
            for (int i = 0; i < 9; i++) {
                deviTexts[i] = Image.createImage("/navdevi/devi/history/devitext" + i + ".png");
            }
            this.midlet.counter++;
            this.midlet.counter++;
            this.midlet.counter++;
            this.midlet.counter++;

        } catch (Exception e) {
            // Printed once for the whole batch, because the catch covers every load above.
            System.out.println("in menuscreen" + e);
        }
    }

    /**
     * Runs the task immediately and then repeatedly at a 120 ms fixed-delay period. A new Timer is
     * created each time, because a cancelled one cannot be reused.
     */
    public void startTimer() {
        timer = new Timer();
        timer.schedule(new AnimationTask(this), 0L, 120L);
    }

    /**
     * Nulling the field after cancel is what lets paint and showNotify see that a fresh timer is
     * needed.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void paint(Graphics g) {
        // Restarts the timer after stopTimer, but not while paused, so a hidden canvas that still
        // gets painted stays idle.
        if (timer == null && !paused) {
            startTimer();
        }
        // Obtained before any screen is drawn, because every draw method below relies on it for
        // flipped copies.
        directGraphics = DirectUtils.getDirectGraphics(g);

        // The main menu has its own reveal clock (introStep) and does not use sequence or
        // frameCount.
        if (screen == 0) {
            if (soundOn == 1 && introState == 1 && !paused) {
            }

            drawIntro(g);
            g.setColor(0, 0, 0);
        }
        // The scene is drawn first and the active offering over it. The blocks run in the order 4,
        // 3, 2, 5, 0, 1, so an auto hand-off to a later block (4 to 3, 3 to 5, 0 to 1) starts
        // drawing in the same frame, while 1 to 4 waits until the next paint.
        if (screen == 1) {
            drawPujaScene(g);

            // At 50 the count drops back to 49, so this block keeps running and the plate stays
            // drawn at plateYs[46] for as long as sequence is 4. drawPujaScene skips its static
            // plate then.
            if (frameCount <= 50 && sequence == 4) {
                drawPlate(g);
                frameCount++;
                if (frameCount == 50) {
                    frameCount = 49;
                    canSelect = true;
                }
            }

            // The count flips between 30 and 31, so the bell keeps drawing at its last table entry
            // while sequence stays 3.
            if (frameCount <= 40 && sequence == 3) {
                drawBell(g);
                frameCount++;
                if (frameCount >= 30) {
                    frameCount = 30;
                    canSelect = true;
                }
            }

            // Only counts frames and re-enables selection after 25; nothing is drawn for this
            // sequence.
            if (frameCount <= 25 && sequence == 2) {
                frameCount++;
                if (frameCount >= 25) {
                    frameCount = 25;
                    canSelect = true;
                }
            }

            // Here the count only gates canSelect. The lamp's own stop condition is passCount in
            // drawLampMove, which parks it after about 184 frames, before this cap of 200.
            if (frameCount <= 200 && sequence == 5) {
                drawLampMove(g);
                frameCount++;
                if (frameCount >= 200) {
                    frameCount = 200;
                    canSelect = true;
                }
            }

            // drawTika also increments frameCount, so this step advances by two per frame and
            // reaches 10 in about 5 frames.
            if (frameCount <= 10 && sequence == 0) {
                drawTika(g);
                frameCount++;
                if (frameCount >= 10) {
                    frameCount = 10;
                    canSelect = true;
                }

            }
            // Setting 21 instead of 20 makes the frameCount <= 20 test fail, so the falling
            // flowers stop and the resting copies drawn for flowersShown remain.
            if (frameCount <= 20 && sequence == 1) {
                drawFlowers(g);
                frameCount++;
                if (frameCount >= 20) {
                    frameCount = 21;
                    canSelect = true;
                }
            }

            // Drawn last, so the options panel sits over the scene and over any offering still
            // shown.
            if (sequence == 7) {
                drawPauseMenu(g);
            }
        }
        // Screens 2 and 3 each draw themselves completely, so the puja scene's counters stay
        // frozen while they are shown.
        if (screen == 2) {
            drawGoddessMenu(g);
        }
        if (screen == 3) {
            drawDeviScreen(g);
        }
    }

    /**
     * Draws the bell, the mirrored background and then the menu. introStep 0..39 uncovers the four
     * rows in turn, and from 40 on the settled menu with the conch cursor is drawn each frame.
     */
    public void drawIntro(Graphics g) {
        int newx = 0, newy = 0;
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 176, 180);
        // Over bellFrame 0..9, frames 2..4 draw the swung bell at x 62, frames 7..9 draw it
        // flipped at x 82, and frames 0, 1, 5 and 6 draw the upright bell at x 75.
        if (bellFrame >= 2 && (bellFrame < 5 || bellFrame >= 7)) {
            if (bellFrame >= 2 && bellFrame < 5) {
                g.drawImage(bellImages[1], 62, -8, Graphics.LEFT | Graphics.TOP);
            } else if (bellFrame >= 7 && bellFrame < 10) {
                directGraphics.drawImage(bellImages[1], 82, -8, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
            }
        } else {
            g.drawImage(bellImages[0], 75, -8, Graphics.LEFT | Graphics.TOP);
        }

        bellFrame++;
        if (bellFrame >= 10) {
            bellFrame = 0;
        }

        // Drawn after the bell and the black fill, so the background lies over them.
        g.drawImage(navBackground, 0, 0, Graphics.LEFT | Graphics.TOP);
        directGraphics.drawImage(navBackground, 88, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
        // Row 1: the clip width grows 0, 15, ..., 135 over steps 0..9 while the conch moves from x
        // 23 to 158, so the row appears to be written out behind the conch.
        if (introStep < 10) {
            g.setClip(46, 63, revealWidth, 18);
            g.drawImage(mainMenuFrames[0], 45, 63, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, 176, 208);
            g.drawImage(conch, revealX, revealY, Graphics.LEFT | Graphics.TOP);
            revealWidth += 15;
            revealX += 15;
        } else if (introStep < 20 && introStep >= 10) {
            // Each stage resets the clip width and moves the conch back to x 33 on its first step.
            // Rows already revealed are then drawn unclipped.
            if (introStep == 10) {
                revealWidth = 0;
                revealX = 33;
                revealY = 90;
            }
            g.drawImage(mainMenuFrames[0], 45, 63, Graphics.LEFT | Graphics.TOP);
            g.setClip(46, 90, revealWidth, 18);
            g.drawImage(mainMenuFrames[1], 70, 88, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, 176, 208);
            g.drawImage(conch, revealX, revealY, Graphics.LEFT | Graphics.TOP);
            revealWidth += 15;
            revealX += 15;
        } else if (introStep < 30 && introStep >= 20) {
            g.drawImage(mainMenuFrames[0], 45, 63, Graphics.LEFT | Graphics.TOP);
            g.drawImage(mainMenuFrames[1], 70, 88, Graphics.LEFT | Graphics.TOP);
            if (introStep == 20) {
                revealWidth = 0;
                revealX = 33;
                revealY = 112;
            }
            // Row 3 reveals images 2 and 3 together through one clip, so the sound-on image
            // appears with that row.
            g.setClip(46, 112, revealWidth, 18);
            g.drawImage(mainMenuFrames[2], 50, 114, Graphics.LEFT | Graphics.TOP);
            g.drawImage(mainMenuFrames[3], 100, 114, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, 176, 208);
            g.drawImage(conch, revealX, revealY, Graphics.LEFT | Graphics.TOP);
            revealWidth += 15;
            revealX += 15;
        } else if (introStep < 40 && introStep >= 30) {
            g.drawImage(mainMenuFrames[0], 45, 63, Graphics.LEFT | Graphics.TOP);
            g.drawImage(mainMenuFrames[1], 70, 88, Graphics.LEFT | Graphics.TOP);
            g.drawImage(mainMenuFrames[2], 50, 114, Graphics.LEFT | Graphics.TOP);
            g.drawImage(mainMenuFrames[3], 100, 114, Graphics.LEFT | Graphics.TOP);
            if (introStep == 30) {
                revealWidth = 0;
                revealX = 33;
                revealY = 138;
            }
            g.setClip(46, 138, revealWidth, 18);
            g.drawImage(mainMenuFrames[5], 72, 138, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, 176, 208);
            g.drawImage(conch, revealX, revealY, Graphics.LEFT | Graphics.TOP);
            revealWidth += 15;
            revealX += 15;
        } else {
            // Settled menu: menuIndex 0..3 maps the conch to (23,63), (36,90), (23,118) or
            // (36,138), one spot per row.
            try {
                directGraphics = DirectUtils.getDirectGraphics(g);

                // A menuIndex of -1 is turned into 0 here, and no cursor is placed on that frame.
                if (menuIndex == -1) {
                    menuIndex = 0;
                } else if (menuIndex == 0) {
                    newx = 23;
                    newy = 63;
                } else if (menuIndex == 1) {
                    newx = 36;
                    newy = 90;
                } else if (menuIndex == 2) {
                    newx = 23;
                    newy = 118;
                } else if (menuIndex == 3) {
                    newx = 36;
                    newy = 138;
                }
                // Each of the four passes redraws the same rows. The conch is drawn only on the
                // pass whose index equals menuIndex.
                for (int i = 0; i <= 3; i++) {

                    if (i != menuIndex && menuIndex != -1) {
                        g.setColor(102, 0, 0);
                        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));

                        g.drawImage(mainMenuFrames[0], 45, 63, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[1], 70, 88, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[2], 50, 114, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[3], 100, 114, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[5], 72, 138, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.setColor(102, 0, 0);
                        g.drawImage(mainMenuFrames[0], 45, 63, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[1], 70, 88, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[2], 50, 114, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[3], 100, 114, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(mainMenuFrames[5], 72, 138, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(conch, newx, newy, Graphics.LEFT | Graphics.TOP);
                    }

                    // Anchor 0 is treated as TOP|LEFT. When sound is off, image 4 is painted over
                    // the image 3 just drawn.
                    if (soundOn == 1) {
                        g.drawImage(mainMenuFrames[3], 100, 114, 0);
                    } else {
                        g.drawImage(mainMenuFrames[4], 100, 114, 0);
                    }
                }
            } catch (Exception e) {
                System.out.println("error here");
            }
        }
        // Advanced on every call, including after 40, so the settled branch keeps being chosen.
        introStep++;
    }

    /**
     * Does nothing unless pauseState is 1. The panel first grows for 20 frames, and then the key
     * help is drawn on it.
     */
    public void drawPauseMenu(Graphics g) {
        if (pauseState == 1) {
            // The panel is drawn before it grows, so the first frame has height 0. After 15 frames
            // it reaches y 120 and height 60, and it stays there for the remaining growth frames.
            if (pauseTimer < 20) {
                g.setColor(199, 0, 94);
                g.fillRect(0, overlayY, 176, overlayHeight);
                overlayY -= 2;
                overlayBottom += 2;
                overlayHeight += 4;
                if (overlayHeight >= 60) {
                    overlayHeight = 60;
                }
                if (overlayY <= 120) {
                    overlayY = 120;
                }
                if (overlayBottom >= 180) {
                    overlayBottom = 180;
                }
            } else {
                // The four labels list the keys that keyPressed handles on screen 1: 1, 2, 3 and
                // 0.
                g.setColor(199, 0, 94);
                g.fillRect(0, overlayY, 176, overlayHeight);

                g.setColor(255, 255, 255);
                g.drawString(" Back - Key 1", 24, 124, Graphics.LEFT | Graphics.TOP);
                g.drawString(" Auto - Key 2", 24, 138, Graphics.LEFT | Graphics.TOP);
                g.drawString(" Restart - Key 3", 24, 152, Graphics.LEFT | Graphics.TOP);
                g.drawString(" Escape - Key 0", 24, 166, Graphics.LEFT | Graphics.TOP);

            }
            pauseTimer++;
        }
    }

    /**
     * Draws the whole puja scene in layers: top bar, logo, shimmering background, floor, the
     * resting offerings, tika and flowers once given, the options icon, the stripe wipe and
     * finally the blinking outline of the selected item.
     */
    public void drawPujaScene(Graphics g) {
        g.setColor(217, 194, 159);
        g.fillRect(0, 0, 176, 28);

        // The logo is drawn only after the stripe wipe has ended (introTimer jumps to 50).
        if (introTimer >= 50) {
            g.drawImage(navAarti, 14, logoY, Graphics.LEFT | Graphics.TOP);
            swingTimer++;
            // The logo moves one pixel every second frame: down while the down key is held and
            // logoY < 21, otherwise up.
            if (swingTimer == 2) {
                if (holdingDown && logoY < 21) {
                    logoY += 1;
                } else {
                    logoY -= 1;
                }
                swingTimer = 0;          // reset timer
            }
            // From 20 to -370 is 390 pixels, which is 780 frames of drifting before it jumps back
            // to 20.
            if (logoY <= -370) {
                logoY = 20; // reset position
            }

        }

        if (soundOn == 1) {
            try {
                // Restarts the aarti tone whenever it is not playing, so it repeats for as long as
                // the scene is shown and sound is on. Any failure, including a null sound, is
                // swallowed.
                if (aartiSound.getState() != Sound.SOUND_PLAYING) {
                    aartiSound.play(1);
                }
            } catch (Exception ex) {
            }
        }

        // shimmerFrame 0..1 draws the normal background with pujaFrames[1], 2..3 the alternate
        // background with pujaFrames[2], and 4..5 the normal one with pujaFrames[3].
        if (shimmerFrame < 2 && shimmerFrame >= 0) {
            directGraphics.drawImage(background, 88, 28, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(background, 0, 28, Graphics.LEFT | Graphics.TOP);
            g.drawImage(pujaFrames[1], 90, 28, Graphics.HCENTER | Graphics.TOP);
        }
        if (shimmerFrame < 4 && shimmerFrame >= 2) {
            directGraphics.drawImage(altBackground, 88, 28, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(altBackground, 0, 28, Graphics.LEFT | Graphics.TOP);
            g.drawImage(pujaFrames[2], 90, 28, Graphics.HCENTER | Graphics.TOP);
        }
        if (shimmerFrame < 6 && shimmerFrame >= 4) {
            directGraphics.drawImage(background, 88, 28, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(background, 0, 28, Graphics.LEFT | Graphics.TOP);
            g.drawImage(pujaFrames[3], 90, 28, Graphics.HCENTER | Graphics.TOP);
        }
        g.drawImage(floor, 0, 0, Graphics.LEFT | Graphics.TOP);
        directGraphics.drawImage(floor, 88, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
        g.drawImage(pujaFrames[0], 26, 30, Graphics.LEFT | Graphics.TOP);
        g.drawImage(flowers, 27, 177, Graphics.LEFT | Graphics.TOP);
        g.drawImage(tika, 12, 184, Graphics.LEFT | Graphics.TOP);
        // The resting plate is hidden while its own animation (sequence 4) draws a moving copy,
        // and likewise the bell for sequence 3.
        if (sequence != 4) {
            g.drawImage(plate, 62, 175, Graphics.LEFT | Graphics.TOP);
        }
        if (sequence != 3) {

            g.drawImage(bellFrames[0], 103, 152, Graphics.LEFT | Graphics.TOP);
        }
        // The lamp and flame stay at rest while flameState is 1 or 2. State 3 hides them here
        // because drawLampMove draws the moving copy.
        if (flameState == 2 || flameState == 1) {
            g.drawImage(lamp, 129, 162, Graphics.LEFT | Graphics.TOP);
            if (flameFrame == 0) {
                g.drawImage(flameFrames[2], 130, 160, Graphics.LEFT | Graphics.TOP);
            } else if (flameFrame == 1) {
                g.drawImage(flameFrames[0], 130, 160, Graphics.LEFT | Graphics.TOP);
            } else if (flameFrame == 2) {
                g.drawImage(flameFrames[1], 130, 160, Graphics.LEFT | Graphics.TOP);
            }
            flameFrame++;
            if (flameFrame == 3) {
                flameFrame = 0;
            }
        }
        // The same 6 by 6 red dot that drawTika draws, kept once tikaShown is 1.
        if (tikaShown == 1) {
            g.setColor(255, 0, 0); // tika color
            g.fillRoundRect(89, 50, 6, 6, 6, 6);
        }

        if (flowersShown == 1) {
            g.drawImage(agarFlowers[0], 30, 175, Graphics.LEFT | Graphics.TOP);
            g.drawImage(agarFlowers[1], 60, 175, Graphics.LEFT | Graphics.TOP);
            g.drawImage(agarFlowers[2], 100, 175, Graphics.LEFT | Graphics.TOP);
            g.drawImage(agarFlowers[3], 140, 175, Graphics.LEFT | Graphics.TOP);
        }

        g.drawImage(optionsIcon, 128, 195, Graphics.LEFT | Graphics.TOP);

        shimmerFrame++;
        if (shimmerFrame == 6) {
            shimmerFrame = 0;
        }
        // The stripe wipe covers the scene for 30 frames. Its spacing grows by one each frame, so
        // it thins out, and then introTimer jumps to 50 to end it and release the logo.
        if (introTimer < 50) {
            g.setColor(199, 0, 94);

            drawStripes(g);
            introTimer++;
            if (introTimer == 30) {

                introTimer = 50;
            }
        }
        // The outline only blinks while canSelect is true, so no item is outlined during an
        // animation. A menuSelection of -1 outlines the tika like 0.
        if (blinkFrame <= 2 && canSelect) {
            // Each outline is drawn one pixel up and left of its item's resting spot, for example
            // the tika outline at (11,183) around the tika at (12,184).
            if (menuSelection == 0 || menuSelection == -1) {
                g.drawImage(tikaOutline, 11, 183, Graphics.LEFT | Graphics.TOP);
            }
            if (menuSelection == 1) {
                g.drawImage(flowersOutline, 26, 176, Graphics.LEFT | Graphics.TOP);
            }
            if (menuSelection == 2) {
                g.drawImage(plateOutline, 61, 174, Graphics.LEFT | Graphics.TOP);
            }
            if (menuSelection == 3) {
                g.drawImage(bellOutline, 103, 151, Graphics.LEFT | Graphics.TOP);
            }
            if (menuSelection == 4) {
                g.drawImage(aartiOutline, 129, 162, Graphics.LEFT | Graphics.TOP);
            }

        }
        blinkFrame++;
        if (blinkFrame == 5) {
            blinkFrame = 1;
        }

    }

    /**
     * Draws vertical lines every stripeStep pixels from x 0 up to 207 in the current colour, then
     * widens the gap. Step 2 gives 104 lines, step 31 only 7.
     */
    public void drawStripes(Graphics g) {
        // Draw vertical stripes with increasing spacing
        for (int x = 0; x < 208; x += stripeStep) {
            g.drawLine(x, 0, x, 208);
        }
        stripeStep += 1;
    }

    /**
     * In auto mode (busy == 1), reaching frame 10 shows the tika and hands off to the flower drop
     * (sequence 1) with the counters reset.
     */
    public void drawTika(Graphics g) {
        // frameCount is advanced both here and by paint, so each frame adds 2. After this method
        // the count has at least one step more to go before paint's own cap of 10 is reached.
        int tikaY = 50;
        g.setColor(255, 0, 0);
        if (frameCount < 3) {

            g.fillRoundRect(89, tikaY, 6, 6, 6, 6);
        }
        if (frameCount < 6) {

            g.fillRoundRect(89, tikaY, 6, 6, 6, 6);
        }
        // The caller only runs this while frameCount <= 10, so this test always passes and the dot
        // is drawn on every call.
        if (frameCount <= 10) {

            g.fillRoundRect(89, tikaY, 6, 6, 6, 6);
        }
        frameCount++;
        // In auto mode frameCount is reset to 0 here, before paint adds its own step, so paint's
        // cap test fails and the flower block in the same paint starts with count 1.
        if (frameCount >= 10) {
            frameCount = 10;
            tikaShown = 1;
            if (busy == 1) {
                frameCount = 0;
                animStep = 0;
                sequence = 1;
            }
        }

    }

    /**
     * Each call draws the four flowers at the current table row and then advances one row. 16
     * calls bring them down to the resting row 16.
     */
    public void drawFlowers(Graphics g) {
        g.drawImage(agarFlowers[0], 30, flower1Ys[animStep], Graphics.LEFT | Graphics.TOP);
        g.drawImage(agarFlowers[1], 60, flower2Ys[animStep], Graphics.LEFT | Graphics.TOP);
        g.drawImage(agarFlowers[2], 100, flower3Ys[animStep], Graphics.LEFT | Graphics.TOP);
        g.drawImage(agarFlowers[3], 140, flower4Ys[animStep], Graphics.LEFT | Graphics.TOP);
        animStep++;
        // Clamping at 16 keeps the index inside the 17-entry tables on later frames. In auto mode
        // the chain continues with the plate, which starts on the next paint.
        if (animStep >= 16) {
            animStep = 16;
            flowersShown = 1;
            if (busy == 1) {
                frameCount = 0;
                animStep = 0;
                sequence = 4;
            }
        }
    }

    /**
     * One table step per frame. With 47 entries, the plate reaches index 46 after 46 frames.
     */
    public void drawPlate(Graphics g) {
        g.drawImage(plate, 62, plateYs[animStep], Graphics.LEFT | Graphics.TOP);
        animStep++;
        // In auto mode the chain continues with the bell, which starts in this same paint, since
        // the bell block runs after this one.
        if (animStep >= 46) {
            animStep = 46;
            if (busy == 1) {
                frameCount = 0;
                animStep = 0;
                sequence = 3;
            }
        }
    }

    public void drawBell(Graphics g) {
        // Indices 8..17 alternate bellFrames[1] and [2], all at y 123, which makes the bell swing
        // while it is lifted. Other indices draw the upright frame.
        if (animStep == 8 || animStep == 10 || animStep == 12 || animStep == 14 || animStep == 16) {
            g.drawImage(bellFrames[1], 103, bellYs[animStep], Graphics.LEFT | Graphics.TOP);
        } else if (animStep == 9 || animStep == 11 || animStep == 13 || animStep == 15 || animStep == 17) {
            g.drawImage(bellFrames[2], 103, bellYs[animStep], Graphics.LEFT | Graphics.TOP);
        } else {
            g.drawImage(bellFrames[0], 103, bellYs[animStep], Graphics.LEFT | Graphics.TOP);
        }
        animStep++;

        // In auto mode the resting lamp is hidden (flameState 3) and the lamp circuit starts in
        // this same paint.
        if (animStep >= 24) {
            animStep = 24;
            if (busy == 1) {
                frameCount = 0;
                animStep = 0;
                flameState = 3;
                sequence = 5;
            }
        }
    }

    /**
     * The lamp follows the lampXs/lampYs path, with its flame offset by (+4, -2). It wraps at
     * index 61 while passCount is 0..2, which gives 3 full circuits. After that it parks on index
     * 61, restores the resting lamp (flameState 1) and ends auto mode.
     */
    public void drawLampMove(Graphics g) {
        // The flame is placed 4 pixels right of and 2 pixels above the lamp's current table point.
        g.drawImage(lamp, lampXs[moveIndex], lampYs[moveIndex], Graphics.LEFT | Graphics.TOP);
        if (flameFrame == 0) {
            g.drawImage(flameFrames[2], lampXs[moveIndex] + 4, lampYs[moveIndex] - 2, Graphics.LEFT | Graphics.TOP);
        } else if (flameFrame == 1) {
            g.drawImage(flameFrames[0], lampXs[moveIndex] + 4, lampYs[moveIndex] - 2, Graphics.LEFT | Graphics.TOP);
        } else if (flameFrame == 2) {
            g.drawImage(flameFrames[1], lampXs[moveIndex] + 4, lampYs[moveIndex] - 2, Graphics.LEFT | Graphics.TOP);
        }
        flameFrame++;
        if (flameFrame == 3) {
            flameFrame = 0;
        }
        // While passCount is 0..2 each circuit draws indices 0..60 and wraps before 61 is drawn.
        // That makes three circuits of 61 frames.
        moveIndex++;
        if (passCount <= 2) {
            if (moveIndex >= 61) {
                moveIndex = 0;
                passCount++;
            }
        } else {
            // With passCount at 3, one more frame at index 0 is drawn and then the index parks at
            // 61, which is (129,162). The resting lamp returns (flameState 1) and auto mode ends.
            moveIndex = 61;
            flameState = 1;
            busy = 0;
        }
    }

    /**
     * Clears the screen, draws the mirrored background and lets the trident drop in over three
     * frames. Then the nine names slide left to x 88, and the one at deviIndex is redrawn in
     * yellow.
     */
    public void drawGoddessMenu(Graphics g) {
        // The y of each name's baseline, in the same order as text, so a name and its y share an
        // index.
        int yPosArray[] = {46, 61, 77, 93, 110, 127, 143, 159, 175};
        String text[] = {"Shailputri", "Bhrmacharani", "Chandraghanta", "Kushmanda", "Sakandmata",
            "Katyayani", "Kalratri", "Mahagouri", "Sidhidhatri"};

        g.setColor(255, 225, 255); //background color
        g.fillRect(0, 0, 178, 208);
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 178, 180);

        g.drawImage(navBackground, 0, 0, Graphics.LEFT | Graphics.TOP);
        directGraphics.drawImage(navBackground, 88, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);

        // The trident is drawn at (140,-60), (130,-40) and (120,-20) on three frames, then fixed
        // at (66,65) from then on.
        if (trishulStep < 3) {
            g.drawImage(trishul, trishulX, trishulY, Graphics.LEFT | Graphics.TOP);
            trishulX -= 10;
            trishulY += 20;
            trishulStep++;
        } else {
            // The dust image and the names appear only after the trident has landed.
            g.drawImage(trishul, 66, 65, Graphics.LEFT | Graphics.TOP);
            g.drawImage(dust, 58, 188, Graphics.LEFT | Graphics.TOP);
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
            for (int i = 0; i < yPosArray.length; i++) {
                g.drawString(text[i], textX, yPosArray[i], Graphics.HCENTER | Graphics.BOTTOM);
            }
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 255, 0);
            // textX falls 4 per frame from 180 and passes 92 before reaching 88, which is 23
            // frames. Only then are the yellow highlight and the Back label drawn.
            if (textX <= 88) {
                switch (deviIndex) {
                    case 0:
                        g.drawString(text[0], textX, 46, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 1:
                        g.drawString(text[1], textX, 61, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 2:
                        g.drawString(text[2], textX, 77, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 3:
                        g.drawString(text[3], textX, 93, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 4:
                        g.drawString(text[4], textX, 110, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 5:
                        g.drawString(text[5], textX, 127, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 6:
                        g.drawString(text[6], textX, 143, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 7:
                        g.drawString(text[7], textX, 159, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                    case 8:
                        g.drawString(text[8], textX, 175, Graphics.HCENTER | Graphics.BOTTOM);
                        break;
                }
                // Holds the names at exactly 88, so the settled branch keeps running every frame.
                textX = 88;
                g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.setColor(255, 255, 0);
                g.drawString("Back", 8, 192, Graphics.LEFT | Graphics.TOP);
            } else {
                // On the way in, all names are white and none is highlighted.
                textX -= 4;
            }
        }

    }

    /**
     * Draws one goddess's page: the mirrored background and floor, a red text panel, the portrait
     * with the shimmer behind it, and the clipped text page picked by textScroll, then the side
     * strips, the stripe wipe and the Back label.
     */
    void drawDeviScreen(Graphics g) {
        g.drawImage(background, 0, 0, Graphics.LEFT | Graphics.TOP);
        directGraphics.drawImage(background, 88, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);

        g.drawImage(deviFloor, 0, 0, Graphics.LEFT | Graphics.TOP);
        directGraphics.drawImage(deviFloor, 88, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);

        // The panel starts at y 104 and is drawn 140 high, so it reaches past the bottom of the
        // 208-pixel screen.
        g.setColor(168, 0, 57);
        g.fillRect(0, 104, 176, 140);

        // The devi tone repeats the same way the aarti tone does on the puja scene, restarting
        // whenever it is not playing.
        if (soundOn == 1) {
            try {
                if (deviSound.getState() != Sound.SOUND_PLAYING) {
                    deviSound.play(1);
                }
            } catch (Exception ex) {
            }
        }
        // Goddesses 0, 1 and 3 have two pages and the others three. Each page draws the same text
        // image higher up inside a clip window that starts at y 108.
        switch (deviIndex) {
            case 0:
                drawBellFlame(g);
                g.drawImage(deviImages[0], 45, 1, Graphics.LEFT | Graphics.TOP);
                // Page 0 puts the text top at y 107 and shows a down arrow. Page 1 moves it 90
                // pixels up to y 17 and shows the arrow flipped to point up.
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[0], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }
                if (textScroll >= 1) {
                    textScroll = 1;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[0], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }

                break;
            case 1:
                drawBellFlame(g);
                g.drawImage(deviImages[1], 75, 5, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[1], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }
                if (textScroll >= 1) {
                    textScroll = 1;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[1], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }
                break;
            case 2:
                drawBellFlame(g);
                g.drawImage(deviImages[2], 45, 1, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[2], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }
                // The middle page of a three-page text draws a down arrow at x 84 and a flipped
                // one at x 90, so both directions are offered.
                if (textScroll == 1) {
                    g.setClip(0, 108, 176, 81);
                    g.drawImage(deviTexts[2], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 84, 200, Graphics.LEFT | Graphics.TOP);
                    directGraphics.drawImage(downArrow, 90, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }
                // The last page moves the text a further 82 pixels up, to y -65. The clip is 83
                // high here, against 81 on the middle page.
                if (textScroll >= 2) {
                    textScroll = 2;
                    g.setClip(0, 108, 176, 83);
                    g.drawImage(deviTexts[2], 18, -65, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                break;
            case 3:
                drawBellFlame(g);
                g.drawImage(deviImages[3], 55, 1, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 90);
                    g.drawImage(deviTexts[3], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);

                }
                if (textScroll >= 1) {
                    textScroll = 1;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[3], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                break;
            case 4:
                drawBellFlame(g);
                g.drawImage(deviImages[4], 50, 8, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[4], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }

                if (textScroll == 1) {
                    g.setClip(0, 108, 176, 81);
                    g.drawImage(deviTexts[4], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 84, 200, Graphics.LEFT | Graphics.TOP);
                    directGraphics.drawImage(downArrow, 90, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }
                if (textScroll >= 2) {
                    textScroll = 2;
                    // For goddess 4 the last page uses a clip from y 110 and puts the text top at
                    // y -60, not the -65 the others use.
                    g.setClip(0, 110, 176, 83);
                    g.drawImage(deviTexts[4], 18, -60, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                break;
            case 5:
                drawBellFlame(g);
                g.drawImage(deviImages[5], 49, 5, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 90);
                    g.drawImage(deviTexts[5], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }

                if (textScroll == 1) {
                    g.setClip(0, 108, 176, 81);
                    g.drawImage(deviTexts[5], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 84, 200, Graphics.LEFT | Graphics.TOP);
                    directGraphics.drawImage(downArrow, 90, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                if (textScroll >= 2) {
                    textScroll = 2;
                    g.setClip(0, 108, 176, 83);
                    g.drawImage(deviTexts[5], 18, -65, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                break;
            case 6:
                drawBellFlame(g);
                g.drawImage(deviImages[6], 59, 6, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;

                    g.setClip(0, 108, 176, 88);
                    g.drawImage(deviTexts[6], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);

                }
                if (textScroll == 1) {
                    g.setClip(0, 108, 176, 81);
                    g.drawImage(deviTexts[6], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 84, 200, Graphics.LEFT | Graphics.TOP);
                    directGraphics.drawImage(downArrow, 90, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                if (textScroll >= 2) {
                    textScroll = 2;
                    g.setClip(0, 108, 176, 83);
                    g.drawImage(deviTexts[6], 18, -65, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                break;
            case 7:
                drawBellFlame(g);
                g.drawImage(deviImages[7], 50, 5, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 90);
                    g.drawImage(deviTexts[7], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }
                if (textScroll == 1) {
                    g.setClip(0, 108, 176, 81);
                    g.drawImage(deviTexts[7], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 84, 200, Graphics.LEFT | Graphics.TOP);
                    directGraphics.drawImage(downArrow, 90, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }
                if (textScroll >= 2) {
                    textScroll = 2;
                    g.setClip(0, 108, 176, 83);
                    g.drawImage(deviTexts[7], 18, -65, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);

                }
                break;
            case 8:
                drawBellFlame(g);
                g.drawImage(deviImages[8], 45, 8, Graphics.LEFT | Graphics.TOP);
                if (textScroll <= 0) {
                    textScroll = 0;
                    g.setClip(0, 108, 176, 90);
                    g.drawImage(deviTexts[8], 18, 107, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP);
                }
                if (textScroll == 1) {
                    g.setClip(0, 108, 176, 81);
                    g.drawImage(deviTexts[8], 18, 17, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    g.drawImage(downArrow, 84, 200, Graphics.LEFT | Graphics.TOP);
                    directGraphics.drawImage(downArrow, 90, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }
                if (textScroll >= 2) {
                    textScroll = 2;
                    g.setClip(0, 108, 176, 83);
                    g.drawImage(deviTexts[8], 18, -65, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, 176, 208);
                    directGraphics.drawImage(downArrow, 87, 200, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_VERTICAL);
                }

                break;
        }
        // The side strips are drawn after the text, so they lie over the text's left and right
        // edges at y 105.
        g.drawImage(sideStrip, 0, 105, Graphics.LEFT | Graphics.TOP);
        directGraphics.drawImage(sideStrip, 160, 105, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);

        // The same stripe wipe as on the puja scene, timed by helpTimer. Entering and leaving this
        // screen resets helpTimer and stripeStep, so it replays on each visit.
        if (helpTimer < 50) {
            g.setColor(199, 0, 94);

            drawStripes(g);
            helpTimer++;
            if (helpTimer == 30) {

                helpTimer = 50;
            }
        }
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 0);
        g.drawString("Back", 10, 196, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Draws only the shimmering pujaFrames image, centred at x 88, y 1. It advances the
     * shimmerFrame shared with drawPujaScene, so the cycle continues across screens.
     */
    void drawBellFlame(Graphics g) {
        if (shimmerFrame < 2 && shimmerFrame >= 0) {
            g.drawImage(pujaFrames[1], 88, 1, Graphics.HCENTER | Graphics.TOP);
        }
        if (shimmerFrame < 4 && shimmerFrame >= 2) {
            g.drawImage(pujaFrames[2], 88, 1, Graphics.HCENTER | Graphics.TOP);
        }
        if (shimmerFrame < 6 && shimmerFrame >= 4) {
            g.drawImage(pujaFrames[3], 88, 1, Graphics.HCENTER | Graphics.TOP);
        }
        shimmerFrame++;
        if (shimmerFrame == 6) {
            shimmerFrame = 0;
        }
    }

    /**
     * serviceRepaints blocks until the pending paint has run, so the caller sees the frame drawn
     * on return.
     */
    public void requestRedraw() {
        repaint();
        serviceRepaints();

    }

    /**
     * Nokia key codes: -1 up, -2 down, -3 left, -4 right, -5 fire, -6 left soft key, -7 right soft
     * key. KEY_NUM0..KEY_NUM3 are the digit keys. The two paused checks run first on their own.
     * Everything else is one else-if chain, so the first branch whose screen and state match wins
     * and the order matters.
     */
    public void keyPressed(int keyCode) {

        // paused is cleared before the chain below runs, so the same -6 press also reaches the
        // left soft key branches of screens 2 and 3.
        if (paused && keyCode == -6) {
            paused = false;
        }
        // Stops all three sounds in one try, so a failure in the first stop skips the others.
        // exitApp runs either way.
        if (paused && keyCode == -7) {
            try {
                midlet.sound.stop();
                aartiSound.stop();
                deviSound.stop();
            } catch (Exception ex) {
                System.out.println("MediaException ex==>" + ex);
            }

            midlet.exitApp();
        }
        // Down wraps the cursor from 3 back to 0. Up, below, wraps from 0 to 3.
        if (((keyCode) == -2) && (screen == 0) && (!paused)) // Down key to move in menu
        {
            if (soundOn == 1) {
                try {
                    navigateSound.play(1);
                } catch (Exception e) {
                }
            }
            menuIndex++;
            if (menuIndex == 4) {
                menuIndex = 0;
            }
        } else if (((keyCode) == -1) && (screen == 0) && (!paused)) // Up key to move in menu
        {
            if (soundOn == 1) {
                try {
                    navigateSound.play(1);
                } catch (Exception e) {
                }
            }
            menuIndex--;
            if (menuIndex == -1) {
                menuIndex = 3;
            }
        } else if (((keyCode) == -5) && (screen == 0) && (menuIndex == 0) && (!paused)) // Fire key to enter selected option
        {
            // Row 0 opens the goddess list. The overlay fields are reset there too, so the options
            // panel grows from its start the next time it opens.
            try {
                if (soundOn == 1) {
                    midlet.sound.stop();
                }
            } catch (Exception e) {
            }
            screen = 2;
            introTimer = 0;
            deviIndex = 0;
            overlayY = 150;
            overlayBottom = 150;
            overlayHeight = 0;
            pauseTimer = 0;
        } else if (((keyCode) == -5) && (screen == 0) && (menuIndex == 1) && (!paused)) {
            // Row 1 opens the puja scene and starts the aarti tone at once, rather than waiting
            // for drawPujaScene to start it.
            try {
                if (soundOn == 1) {
                    midlet.sound.stop();
                    aartiSound.play(0);

                }
            } catch (Exception e) {
            }
            overlayY = 150;
            overlayBottom = 150;
            overlayHeight = 0;
            pauseTimer = 0;
            screen = 1;

            menuSelection = 0;

        } else if (((keyCode) == -5) && (screen == 0) && (menuIndex == 2) && (!paused)) {
            // Turning sound off also stops the midlet's own sound, while turning it on only sets
            // the flag.
            if (soundOn == 1) {
                try {
                    midlet.sound.stop();
                } catch (Exception e) {
                }
                soundOn = 0;
            } else {
                soundOn = 1;

            }
        } else if (((keyCode) == -5) && (screen == 0) && (menuIndex == 3) && (!paused)) {
            midlet.exitApp();
        } else if (((keyCode) == -7) && (screen == 1) && (canSelect) && (!paused)) {
            // open the options overlay
            if (busy == 0) {

                if (pauseState == 0) {
                    pauseState = 1;
                }
                sequence = 7;
                playFlag = 1;
                lastSelection = 0;
                footerY = 195;
            }
        } else if (keyCode == KEY_NUM1 && screen == 1 && !paused) {
            // Key 1 returns to the main menu and resets every offering flag and the lamp circuit,
            // so the puja scene starts fresh on the next entry. It leaves pauseState at 1, not 0.
            screenW = 176;
            screenH = 208;
            stripeStep = 2;
            screen = 0;
            menuIndex = 0;
            animStep = 0;
            menuSelection = 0;
            sequence = -1;
            flowersShown = 0;
            tikaShown = 0;
            bellDone = 0;
            flameState = 2;
            offerDone = 0;
            spareCounter = 0;
            busy = 0;
            playFlag = 0;
            introTimer = 0;
            logoY = 20;
            canSelect = true;
            passCount = 0;
            moveIndex = 0;
            pauseState = 1;

            try {
                if (soundOn == 1) {
                    aartiSound.stop();

                }
            } catch (Exception ex) {
            }

        } else if (keyCode == KEY_NUM2 && screen == 1 && !paused) {
            // Key 2 starts auto mode at the tika (sequence 0) with all counters cleared and the
            // overlay closed. drawTika, drawFlowers, drawPlate and drawBell then hand over in
            // turn, and drawLampMove ends it.
            if (busy == 0) {
                busy = 1;
                sequence = 0;

                playFlag = 0;
                animStep = 0;
                frameCount = 0;
                passCount = 0;
                moveIndex = 0;
                flameState = 2;
                pauseState = 0;
                overlayY = 150;
                overlayBottom = 150;
                overlayHeight = 0;
                pauseTimer = 0;
            }
        } else if (keyCode == KEY_NUM3 && screen == 1 && !paused) {
            // Key 3 restarts the scene in place. It clears the same state as key 1 plus the
            // overlay, and sets introTimer to 0 and stripeStep to 2 so the stripe wipe replays.
            menuSelection = 0;
            sequence = -1;
            flowersShown = 0;
            tikaShown = 0;
            bellDone = 0;
            flameState = 2;
            offerDone = 0;
            spareCounter = 0;
            busy = 0;
            playFlag = 0;
            introTimer = 0;
            logoY = 20;
            canSelect = true;
            passCount = 0;
            moveIndex = 0;
            pauseState = 0;
            overlayY = 150;
            overlayBottom = 150;
            overlayHeight = 0;
            pauseTimer = 0;
            stripeStep = 2;
        } else if ((keyCode == KEY_NUM0) && (screen == 1) && (!paused)) {
            if (busy == 0) {
                overlayY = 150;
                overlayBottom = 150;
                overlayHeight = 0;
                pauseTimer = 0;
                sequence = -1;
                playFlag = 0;
                if (pauseState == 1) {
                    pauseState = 0; // continue from menu
                }
            }
        } else if ((keyCode) == -4 && screen == 1 && playFlag == 0 && (!paused)) {
            // Right and left are ignored in auto mode. They wrap the highlight over the five items
            // 0..4.
            if (busy != 1) {
                menuSelection++;
                if (menuSelection == 5) {
                    menuSelection = 0;
                }
            }
        } else if ((keyCode) == -3 && screen == 1 && playFlag == 0 && (!paused)) {
            if (busy != 1) {
                menuSelection--;
                if (menuSelection == -1) {
                    menuSelection = 4;
                }
            }
        } else if (keyCode == -5 && screen == 1 && menuSelection == 0 && tikaShown == 0 && canSelect && (!paused)) { //tika select
            sequence = 0;
            frameCount = 0;
            animStep = 0;
            canSelect = false;
        } else if (keyCode == -5 && screen == 1 && menuSelection == 1 && flowersShown == 0 && canSelect && (!paused)) { //flower select
            sequence = 1;
            frameCount = 0;
            animStep = 0;
            canSelect = false;
        } else if (keyCode == -5 && screen == 1 && menuSelection == 3 && bellDone == 0 && canSelect && (!paused)) { //bell
            sequence = 3;
            frameCount = 0;
            animStep = 0;
            canSelect = false;
        } else if (keyCode == -5 && screen == 1 && menuSelection == 2 && offerDone == 0 && canSelect && (!paused)) { //plate select
            sequence = 4;
            frameCount = 0;
            animStep = 0;
            canSelect = false;
            offerDone = 1;
        } else if (keyCode == -5 && screen == 1 && menuSelection == 4 && flameState == 2 && canSelect && (!paused)) { //lamp
            // Switching to flameState 3 hides the resting lamp for the circuit. moveIndex and
            // passCount are not reset here, so the circuit continues from their current values.
            sequence = 5;
            frameCount = 0;
            animStep = 0;
            if (flameState == 2) {
                flameState = 3;

            }
            canSelect = false;
        } else if (keyCode == -6 && screen == 2 && (!paused)) {
            trishulX = 140;
            trishulY = -60;
            trishulStep = 0;
            textX = 180;
            screen = 0;
            menuIndex = 0;
            animStep = 0;
            frameCount = 0;
            selectedIndex = -1;
            idleCounter = 0;
            introTimer = 0;
            try {
                if (soundOn == 1) {
                    aartiSound.stop();

                }
            } catch (Exception ex) {
            }
        } else if ((keyCode) == -7 && screen == 2 && (!paused)) {
            // Right soft key replays the trident and name slide-in without changing the
            // highlighted goddess.
            trishulX = 140;
            trishulY = -60;
            trishulStep = 0;
            textX = 180;
            selectedIndex = -1;
            idleCounter = 0;
            introTimer = 0;
        } else if (((keyCode) == -2) && (screen == 2) && (!paused)) // Down key to move in menu
        {
            // deviIndex wraps over the nine goddesses 0..8 in both directions.
            if (soundOn == 1) {
                try {
                    navigateSound.play(1);
                } catch (Exception e) {
                }
            }
            deviIndex++;

            if (deviIndex > 8) {
                deviIndex = 0;
            }
        } else if (((keyCode) == -1) && (screen == 2) && (!paused)) // Up key to move in menu
        {
            if (soundOn == 1) {
                try {
                    navigateSound.play(1);
                } catch (Exception e) {
                }
            }
            deviIndex--;
            if (deviIndex < 0) {
                deviIndex = 8;
            }
        } else if (((keyCode) == -5) && (screen == 2)) // Fire key to enter selected option
        {
            // Unlike the other goddess-list keys, this branch does not test paused.
            screen = 3;
            helpTimer = 0;
            stripeStep = 2;

            if (soundOn == 1) {
                try {
                    deviSound.play(0);
                } catch (Exception e) {
                }
            }
        } else if (((keyCode) == -6) && (screen == 3)) {
            // Going back resets the page to 0, so every goddess opens at her first page.
            screen = 2;
            textScroll = 0;
            helpTimer = 0;
            stripeStep = 2;
            if (soundOn == 1) {
                try {
                    deviSound.stop();
                } catch (Exception e) {
                }
            }
        } else if (((keyCode) == -2) && (screen == 3)) // scroll the text down
        {
            // textScroll is not bounded here. drawDeviScreen clamps it to the goddess's page count
            // on the next paint.
            textScroll++;
        } else if (((keyCode) == -1) && (screen == 3)) // scroll the text up
        {
            textScroll--;
        }

    }

    /**
     * Up or down held on the puja scene nudges the logo. Down sets holdingDown, which lets
     * drawPujaScene move logoY down. Up continues moving it up, but only once logoY is already
     * below 20.
     */
    public void keyRepeated(int keyCode) {
        switch (keyCode) {
            case -2:
                holdingDown = true;
                break;
            case -1:
                if (logoY < 20) {
                    logoY -= 1;
                }
                break;
        }
    }

    public void keyReleased(int keyCode) {
        holdingDown = false;
    }

    protected void hideNotify() {
        // Pausing stops only the sound that belongs to the visible screen. The goddess list stops
        // none.
        if (screen >= -1) {
            paused = true;
            if (screen == 0) {
                try {
                    midlet.sound.stop();
                } catch (Exception e) {
                }
            } else if (screen == 3) {
                try {
                    deviSound.stop();
                } catch (Exception e) {
                }
            } else if (screen == 1) {
                try {
                    aartiSound.stop();
                } catch (Exception ex) {
                }
            }
            stopTimer();
        } else {
            // Both branches stop the timer. Only the branch above also sets paused.
            stopTimer();
        }
    }

    /**
     * Only the main menu restarts the timer here. On other screens paint restarts it the next time
     * it runs, because paused is now false.
     */
    protected void showNotify() {
        paused = false;
        if (screen == 0) {
            if (timer == null) {
                startTimer();
            }
            if (soundOn == 1) {
                if (screen == 0) {

                } else if (screen == 3) {
                    try {
                        if (soundOn == 1) {
                            deviSound.play(0);
                        }
                    } catch (Exception e) {
                    }

                } else if (screen == 1) {
                    try {
                        if (soundOn == 1) {
                            aartiSound.play(0);
                        }

                    } catch (Exception ex) {
                    }
                }

            }
        }
    }
}
