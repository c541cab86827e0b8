/*
 * Label and value pair for a debug listing, with a wrap flag and an optional text to copy. The
 * shorter constructors chain to the full one, defaulting multiLine to false and copyText to null.
 * There are no setters, so a row never changes after construction.
 */
package com.pelmevex.app82419.entity;

/**
 * One row of a debug page: a label and its value. A row may wrap its value over several lines,
 * and a row with copyText offers a button that copies that text.
 */
public class DebugBean {

    private String title;
    private String content;
    private boolean multiLine;
    private String copyText;

    public DebugBean(String title, String content) {
        this(title, content, false, null);
    }

    public DebugBean(String title, String content, boolean multiLine) {
        this(title, content, multiLine, null);
    }

    /**
     * Values are stored as given, with nulls kept as null.
     */
    public DebugBean(String title, String content, boolean multiLine, String copyText) {
        this.title = title;
        this.content = content;
        this.multiLine = multiLine;
        this.copyText = copyText;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isMultiLine() {
        return multiLine;
    }

    public String getCopyText() {
        return copyText;
    }
}
