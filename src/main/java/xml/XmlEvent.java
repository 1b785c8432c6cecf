package xml;

/** One event of an XML stream: an element start, an element end or text. */
public interface XmlEvent {
    boolean isStart();

    boolean isEnd();
}
