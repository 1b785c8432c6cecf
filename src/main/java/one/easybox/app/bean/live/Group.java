package one.easybox.app.bean.live;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel group of a live list; pass is its password ("" for none).
 */
public class Group {
    private final String name;
    private final String pass;
    private final List<Channel> channel = new ArrayList<>();

    public Group(String name, String pass) {
        this.name = name;
        this.pass = pass;
    }

    public String getName() {
        return name;
    }

    public String getPass() {
        return pass;
    }

    public List<Channel> getChannel() {
        return channel;
    }

    /**
     * The channel of this name, added when missing, so repeated lines join one channel's sources.
     */
    Channel find(String name) {
        for (Channel item : channel) {
            if (item.getName().equals(name)) return item;
        }
        Channel item = new Channel(name);
        channel.add(item);
        return item;
    }
}
