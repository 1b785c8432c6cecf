package xml;

import java.util.ArrayList;

/** The elements open at the reader's position, innermost last. */
public final class XmlStateStack extends ArrayList<XmlNode> {
    public XmlNode push(XmlNode node) {
        add(node);
        return node;
    }

    public XmlNode pop() {
        return isEmpty() ? null : remove(size() - 1);
    }

    /** Only an open element (or any, at the top level) may read further children. */
    public boolean isRelevant(XmlNode node) {
        return isEmpty() || contains(node);
    }
}
