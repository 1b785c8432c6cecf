package one.easybox.app.bean.live;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of a live list; each url may end in "$source name".
 */
public class Channel {
    private final String name;
    private final List<String> urls = new ArrayList<>();

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getUrls() {
        return urls;
    }
}
