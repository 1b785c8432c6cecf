package xml;

import app.data.dao.ImageSource;

/** An element opened by a start event, under its parent; reader is the node reader that read it. */
public final class XmlStartElement implements XmlNode {
    public final XmlNode parent;
    public final ImageSource reader;
    public final XmlEvent event;

    public XmlStartElement(XmlNode parent, ImageSource reader, XmlEvent event) {
        this.parent = parent;
        this.reader = reader;
        this.event = event;
    }
}
