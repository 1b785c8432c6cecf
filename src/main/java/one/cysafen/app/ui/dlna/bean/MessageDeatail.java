/*
 * Plain holder pairing a text string with an arbitrary attached object.
 */
package one.cysafen.app.ui.dlna.bean;

public class MessageDeatail {
    public String text;
    public Object obj;
}
