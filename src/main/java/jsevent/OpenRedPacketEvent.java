package jsevent;

/**
 * Posted by a web page that wants its reward red packet opened.
 */
public class OpenRedPacketEvent {
}
