package xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/** Pulls the events of an XML document in order; null at the end. */
public interface XmlEventReader {
    XmlEvent next() throws IOException, XmlPullParserException;
}
