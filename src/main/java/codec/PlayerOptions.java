package codec;

import com.orhanobut.hawk.Hawk;

import java.util.LinkedHashMap;

/**
 * One ijk decoder setup from the source config: its name and the player options it sets. The
 * chosen one is stored as "ijk_codec".
 */
public final class PlayerOptions {
    public final String name;
    public final LinkedHashMap<String, String> options;

    public PlayerOptions(String name, LinkedHashMap<String, String> options) {
        this.name = name;
        this.options = options;
    }

    public void select() {
        Hawk.put("ijk_codec", name);
    }
}
