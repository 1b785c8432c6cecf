package one.cysafen.app.bean;

import java.io.Serializable;

/**
 * One subtitle search result: a single file or an archive.
 */
public class Subtitle implements Serializable {
    private String name;
    private boolean isZip;

    public String getName() {
        return name;
    }

    public boolean getIsZip() {
        return isZip;
    }
}
