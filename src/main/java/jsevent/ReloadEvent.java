package jsevent;

/**
 * Asks every open post page to reload.
 */
public class ReloadEvent {
}
