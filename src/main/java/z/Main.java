/*
 * MIDlet that shows a canvas and drives a render loop on its own thread. Each pass requests a
 * repaint, spins until painting is false again, then waits so a frame takes at least 40 ms. The
 * state field (0 new, 1 running, 2 destroyed) keeps startApp from starting the thread twice and
 * lets the loop skip cleanup that destroyApp already did.
 */
package z;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements Runnable {

    private boolean running = true;
    private Thread thread = new Thread(this);
    public Display display;
    public a canvas;
    public boolean painting = false;
    public int state = 0;
    public long startTime;
    public long elapsed;

    public Main() {
        display = Display.getDisplay(this);
        canvas = new a(this);
    }

    public void startApp() {
        // A Thread can be started only once, so a later resume after pause must skip this block.
        if (state == 0) {
            display.setCurrent(canvas);
            thread.start();
            state = 1;
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        // Setting state to 2 first keeps run() from calling destroyApp again when the loop ends.
        state = 2;
        canvas.a_11("sav");
        canvas.b(0, 0);
        canvas.I(0);
        canvas.j();
        running = false;
    }

    public void stop() {
        // The loop exits after the current frame, and run() then calls destroyApp and
        // notifyDestroyed.
        running = false;
    }

    public void run() {

        while (running) {

            try {
                painting = true;
                startTime = System.currentTimeMillis();
                canvas.repaint();
                canvas.serviceRepaints();
                // wait until the canvas clears the flag after painting
                while (painting) ;
                elapsed = System.currentTimeMillis() - startTime;
                // cap the frame rate at one frame per 40 ms
                if (elapsed < 40L) {
                    synchronized (this) {
                        // A 15 ms frame waits 25 ms here.
                        wait(40L - elapsed);
                    }
                }

            } catch (InterruptedException ie) {
            }

        }
        // Cleanup runs here after stop(); a platform destroyApp has done it.
        if (state == 1) {
            destroyApp(false);
            notifyDestroyed();
        }
    }
}
