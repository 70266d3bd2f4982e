/*
 * Stand-in for the receipt printer (a device the app sends the supplier's sheet to; no device here).
 * It takes each text that is sent while it is open and keeps it, so a run or a test can read what was
 * printed (getPrinted). Only the members that PrintPresenter calls, plus that reader.
 */
package com.belvovo.hs.print;

import java.util.ArrayList;
import java.util.List;

public class ReceiptPrinter {

    private static final ReceiptPrinter INSTANCE = new ReceiptPrinter();

    private final List<String> printed = new ArrayList<>();
    private boolean open;

    public static ReceiptPrinter getDefault() {
        return INSTANCE;
    }

    public synchronized void open() {
        open = true;
    }

    public synchronized void close() {
        open = false;
    }

    /** Prints one receipt; false when the printer is not open. */
    public synchronized boolean print(String text) {
        if (!open) {
            return false;
        }
        printed.add(text);
        return true;
    }

    /** The receipts printed so far, oldest first. */
    public synchronized List<String> getPrinted() {
        return new ArrayList<>(printed);
    }
}
