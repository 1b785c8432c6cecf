package one.cysafen.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The detail of one video with its episodes per play flag, plus where the user stopped watching.
 * Saved as JSON in vodRecord (without seriesFlags and seriesMap, see VodFieldExclusion).
 */
public class VodInfo implements Serializable {
    public String id;
    public String name;
    public String type;
    public String pic;
    public String note;
    public String year;
    public String area;
    public String actor;
    public String director;
    public String des;
    public String sourceKey;
    public String playFlag;
    public int playIndex;
    public String playNote;
    public String playerCfg = "";
    public int qualityIndex;
    public boolean reverseSort;
    public ArrayList<VodSeriesFlag> seriesFlags = new ArrayList<>();
    public LinkedHashMap<String, List<VodSeries>> seriesMap = new LinkedHashMap<>();

    /**
     * Copies the video's fields and splits its play lists: vod_play_from holds the flags and
     * vod_play_url one list per flag, both separated by "$$$"; a list holds "name$url" episodes
     * separated by "#" (an episode without a name is numbered). Flags with no episode are left out.
     */
    public void setVideo(Vod video) {
        id = video.getVodId();
        name = video.getVodName();
        type = video.getTypeName();
        pic = video.getVodPic();
        note = video.getVodRemarks();
        year = video.getVodYear();
        area = video.getVodArea();
        actor = video.getVodActor();
        director = video.getVodDirector();
        des = video.getVodContent();
        seriesFlags = new ArrayList<>();
        seriesMap = new LinkedHashMap<>();
        if (video.getVodPlayFrom() == null || video.getVodPlayUrl() == null) return;
        String[] flags = video.getVodPlayFrom().split("\\$\\$\\$");
        String[] lists = video.getVodPlayUrl().split("\\$\\$\\$");
        for (int i = 0; i < flags.length && i < lists.length; i++) {
            String flag = flags[i].trim();
            List<VodSeries> series = new ArrayList<>();
            for (String item : lists[i].split("#")) {
                if (item.trim().isEmpty()) continue;
                int sep = item.indexOf('$');
                series.add(sep < 0 ? new VodSeries(String.valueOf(series.size() + 1), item.trim()) : new VodSeries(item.substring(0, sep).trim(), item.substring(sep + 1).trim()));
            }
            if (flag.isEmpty() || series.isEmpty() || seriesMap.containsKey(flag)) continue;
            seriesFlags.add(new VodSeriesFlag(flag, series.size()));
            seriesMap.put(flag, series);
        }
    }

    /**
     * Reverses the episode order of every flag.
     */
    public void reverse() {
        for (List<VodSeries> series : seriesMap.values()) {
            Collections.reverse(series);
        }
    }

    public static class VodSeriesFlag implements Serializable {
        public String name;
        public Integer number;
        public boolean selected;

        public VodSeriesFlag(String name, int number) {
            this.name = name;
            this.number = number;
        }
    }

    public static class VodSeries implements Serializable {
        public String name;
        public String url;
        public boolean selected;

        public VodSeries(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
