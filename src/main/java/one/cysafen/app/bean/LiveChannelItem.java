/*
 * Holds a live channel's number, name and candidate urls, and cycles sourceIndex through those
 * urls; getUrl reads the url at the current index.
 */
package one.cysafen.app.bean;

import java.util.ArrayList;

/**
 * A live channel with its source urls; sourceIndex picks the one playing.
 */
public class LiveChannelItem {
    private int channelIndex;
    private int channelNum;
    private String channelName;
    private ArrayList<String> channelUrls;
    private ArrayList<String> channelSourceNames;
    /**
     * Meant to stay from 0 to getSourceNum() - 1; setSourceIndex does not check the range, and
     * getUrl throws for an index outside it.
     */
    private int sourceIndex;
    private boolean includeBack;

    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelUrls(ArrayList<String> channelUrls) {
        this.channelUrls = channelUrls;
    }

    public ArrayList<String> getChannelSourceNames() {
        return channelSourceNames;
    }

    public void setChannelSourceNames(ArrayList<String> channelSourceNames) {
        this.channelSourceNames = channelSourceNames;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    public void setSourceIndex(int sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    public int getSourceNum() {
        return channelUrls == null ? 0 : channelUrls.size();
    }

    public String getUrl() {
        return channelUrls.get(sourceIndex);
    }

    public void nextSource() {
        // Wraps past the last url: with 3 urls, index 2 becomes (2 + 1) % 3 = 0. It needs at least
        // one url, since a count of 0 makes the modulo divide by zero.
        sourceIndex = (sourceIndex + 1) % getSourceNum();
    }

    public void preSource() {
        // Adding the count before the modulo keeps the index from going negative: with 3 urls,
        // index 0 becomes (0 - 1 + 3) % 3 = 2.
        sourceIndex = (sourceIndex - 1 + getSourceNum()) % getSourceNum();
    }

    public boolean getIncludeBack() {
        return includeBack;
    }

    public void setIncludeBack(boolean includeBack) {
        this.includeBack = includeBack;
    }
}
