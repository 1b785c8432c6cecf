package event;

/** Event of the local control server. */
public class ServerEvent {
    public int type;
}
