// Stand-in for the Nokia UI API's FullCanvas, which the phone supplies; not the phone's own code.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
