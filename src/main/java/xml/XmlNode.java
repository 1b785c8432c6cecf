package xml;

/** An element read from an XML stream. */
public interface XmlNode {
}
