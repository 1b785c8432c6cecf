package event;

/** Payload posted on the event bus: a type code, an optional value and an optional tag. */
public class EventMessage {
    public final int type;
    public final Object data;
    /** What the value answers, such as a search's word; null when not given. */
    public final Object tag;

    public EventMessage(int type) {
        this(type, null);
    }

    public EventMessage(int type, Object data) {
        this(type, data, null);
    }

    public EventMessage(int type, Object data, Object tag) {
        this.type = type;
        this.data = data;
        this.tag = tag;
    }
}
