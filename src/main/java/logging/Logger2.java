package logging;

/** A logger as handed out by LoggerFactory. */
public interface Logger2 {
}
