package z;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class a extends Canvas {

    private Main main;
    private RecordStore store;
    int frames;
    private int x;
    private int y;

    public a(Main main) {
        this.main = main;
        // so that the phone hands its soft keys to keyPressed
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        frames++;
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        g.drawString(frames + " " + main.elapsed, x, y, Graphics.TOP | Graphics.LEFT);
        // lets the frame loop in Main.run go on
        main.painting = false;
    }

    protected void keyPressed(int keyCode) {
        // the right soft key quits; destroyApp then saves
        if (keyCode == -7) {
            main.stop();
        }
    }

    // Saves the frame count as the one record of store name, kept open for j().
    public void a_11(String name) {
        try {
            store = RecordStore.openRecordStore(name, true);
            byte[] data = Integer.toString(frames).getBytes();
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (RecordStoreException e) {
        }
    }

    public void b(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void I(int n) {
        frames = n;
    }

    public void j() {
        try {
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }
}
