/*
 * Keeps the latest chat-connection events in a bounded in-memory list and echoes each one to
 * logcat. Recording and reading share the instance's lock.
 */
package com.pelmevex.app82419.util.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the latest events of the chat connection (at most 200) for the debug pages.
 */
public final class ImEventLog {

    public static final ImEventLog INSTANCE = new ImEventLog();

    private static final int MAX = 200;
    private final LinkedList<String> records = new LinkedList<>();

    private ImEventLog() {
    }

    /**
     * Records an event: its raw text and a short description.
     */
    public synchronized void record(String text, String description) {
        // Each line is the millisecond timestamp, the description, a newline, then the raw text.
        String line = System.currentTimeMillis() + " " + description + "\n" + text;
        records.addLast(line);
        // Drops the oldest entry once there are more than 200, so the list never holds more than
        // 200.
        if (records.size() > MAX) {
            records.removeFirst();
        }
        Log.d("ImEventLog", line);
    }

    public synchronized List<String> getRecords() {
        // Returns a copy, so callers can iterate while new events keep arriving.
        return new ArrayList<>(records);
    }
}
