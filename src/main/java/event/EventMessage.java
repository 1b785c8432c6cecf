package event;

/** Payload posted on the event bus: a type code and an optional value. */
public class EventMessage {
    public final int type;
    public final Object data;

    public EventMessage(int type) {
        this(type, null);
    }

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
