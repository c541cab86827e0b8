package ui;

/** A helper a page may keep for its state; the login page declares one and uses none of it. */
public class PageHelper {
}
