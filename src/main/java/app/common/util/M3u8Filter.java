/*
 * Rewrites an HLS playlist so that segment and key URIs are absolute and segments judged to be
 * inserted ads are removed. resolveM3u8 fetches the playlist when no text is given and follows a
 * trailing nested .m3u8. It then drops segments whose URI strays from the shared URI prefix; if
 * none stray, it drops short runs between discontinuity tags, chosen by their EXTINF values. If
 * the removals exceed half the remaining lines, it returns the unfiltered copy instead.
 */
package app.common.util;

import androidx.media3.common.util.UriUtil;

import com.github.catvod.net.OkHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.Headers;
import okhttp3.Response;

import one.easybox.app.base.App;
import one.cysafen.app.bean.M3u8AdItemData;

import text.StringUtils;

public abstract class M3u8Filter {
    /**
     * Captures a quoted URI attribute, as found on key tags; tag lines use it to resolve those
     * URIs against baseUri.
     */
    public static final Pattern URI_PATTERN = Pattern.compile("URI=\"(.+?)\"");


    /**
     * Counts the matching leading characters up to the first difference; "seg001.ts" and
     * "seg002.ts" give 5.
     */
    public static int commonPrefixLength(String url1, String url2) {
        int length = 0;
        int minLength = Math.min(url1.length(), url2.length());
        for (int i = 0; i < minLength; i++) {
            if (url1.charAt(i) == url2.charAt(i)) {
                length++;
            } else {
                break;
            }
        }
        return length;
    }

    public static String resolveM3u8(String input, String content, Map headers) {
        // Stays empty when content is passed in, so lines are then resolved against an empty base.
        String baseUri = "";
        if (StringUtils.isEmpty(content)) {
            String reqUrl = "";
            try {
                final Response res = OkHttp.newCall(input, buildHeaders(headers)).execute();
                // The URL of the final request, after any redirects, becomes the base for relative
                // lines.
                reqUrl = res.request().url().url().toString();
                content = res.body().string();
            } catch (IOException e) {
                content = "";
                e.printStackTrace();
            }
            baseUri = reqUrl;
        }

        List<String> resolvedLines = new ArrayList<>();
        for (String str : content.trim().split("\n")) {
            if (str.startsWith("#")) {
                resolvedLines.add(str);
            } else {
                resolvedLines.add(UriUtil.resolve(baseUri, str));
            }
        }
        content = String.join("\n", resolvedLines);
        String lastLine = "";
        if (content!=null&&!content.isEmpty()) {
            // 使用换行符将字符串分割成一个字符串数组
            String[] lines = content.split("\n");
            if (lines.length > 0) {
                // 获取数组中的最后一个元素
                lastLine = lines[lines.length - 1];
            }
        }

        // A last line naming an .m3u8 is treated as a nested playlist: it is fetched, its body
        // replaces content, and its final URL becomes the base. If the fetch fails, content
        // becomes empty and baseUri is kept.
        if (lastLine.contains(".m3u8") && lastLine != baseUri) {
            String bau = baseUri;
            try {
                final Response res = OkHttp.newCall(lastLine, buildHeaders(headers)).execute();
                bau = res.request().url().url().toString();
                content = res.body().string();
            } catch (IOException e) {
                content = "";
                e.printStackTrace();
            }
            baseUri = bau;
        }


        String[] lines = content.trim().split("\n");
        List<String> nonBlankLines = new ArrayList<>();
        for (String str : lines) {
            str = str.trim();
            if (!str.isEmpty()) {
                nonBlankLines.add(str);
            }
        }
        content = String.join("\n", nonBlankLines);
        String[] split = content.split("\n");
        // originLines is edited below, while originLines2 stays as the unfiltered copy returned
        // when filtering removes too much.
        ArrayList<String> originLines = new ArrayList<String>(Arrays.asList(split));
        split = content.split("\n");
        ArrayList<String> originLines2 = new ArrayList<String>(Arrays.asList(split));


        String first = "";
        // Over the first 30 URI lines, first is the first URI, and commonPrefixCount tracks its
        // prefix with each later URI. A URI whose prefix with first is more than one character
        // shorter than the current count is counted as excluded. firstLine keeps the first
        // excluded URI of 5 or more characters. Because commonPrefixCount starts at 0, the second
        // URI always counts as matched; matchedPrefixCount starts at 1 to count first itself.
        int commonPrefixCount = 0, excludedPrefixCount = 0, matchedPrefixCount = 1, i = 0;
        String firstLine = "";
        //判断原始行中行前缀是否有共同前缀  找出第一行可收的行
        for(String line : originLines) {
            if(line.indexOf("#")!=0){
                if(i==0)
                    first = line;
                if(i>0){

                    if(commonPrefixCount > commonPrefixLength(first, line) + 1){
                        if(firstLine.length()<5){
                            firstLine = line;
                        }
                        excludedPrefixCount++;
                    }else{
                        commonPrefixCount = commonPrefixLength(first, line);
                        matchedPrefixCount++;
                    }
                }
                i++;
                if(i>=30){
                    break;
                }
            }

        }

        // When excluded URIs outnumber matched ones, the excluded group is taken as the main
        // stream and its URI becomes the reference; commonPrefixCount keeps its last value.
        if(excludedPrefixCount>matchedPrefixCount){
            first = firstLine;
        }

        int firstLength = first.length();
        //根据前缀计算需要去除的最后数据
        int count = String.valueOf(Math.round(originLines.size() / 2)).length();
        // Runs only when the shared prefix does not end right after the last '/' in first.
        // Scanning URIs from the end, each one sets commonPrefixCount to its prefix with first.
        // The scan moves on while the part of first outside that prefix is longer than the shared
        // suffix plus count. It stops at the first URI that fails this, or at the eleventh URI,
        // whose prefix length then stands.
        if(commonPrefixCount != (first.lastIndexOf('/') + 1)){
            List<String> reversedLines = new ArrayList<>(originLines);
            Collections.reverse(reversedLines);
            int otherCount = 0;
            for (String value : reversedLines) {
                if (value.indexOf('#') != 0) {
                    String reversedScript = new StringBuilder(first).reverse().toString();
                    String reversedItem = new StringBuilder(value).reverse().toString();
                    int item = commonPrefixLength(reversedScript, reversedItem);
                    commonPrefixCount = commonPrefixLength(first, value);
                    otherCount++;

                    if (firstLength - commonPrefixCount > item + count && otherCount <= 10) {
                        continue;
                    } else {
                        break;
                    }
                }
            }
        }
        List<String> removedPrefixLines = new ArrayList<String>();
        for (int i2 = 0; i2 < originLines.size(); i2++) {
            String line = originLines.get(i2);

            if (line.indexOf('#') != 0) {

                // A URI that shares fewer leading characters with first than commonPrefixCount is
                // treated as an ad: it is recorded and removed together with the line before it,
                // or alone at index 0. All other URIs are resolved against baseUri.
                if(commonPrefixLength(first, line)<commonPrefixCount)
                {
                    removedPrefixLines.add(line);
                    // For example, with an ad at index 5, indexes 4 and 5 are cleared, the old
                    // index 6 moves to 4, and scanning resumes at index 3.
                    if (i2 > 0) {
                        // Remove previous and current lines,
                        List<String> t  = originLines.subList(i2-1, Math.min((i2+1), originLines.size()));
                        t.clear();
                        // scanning resumes two lines back; the -1 offsets the loop increment
                        i2 = Math.max(0,i2-2) - 1;
                    } else {
                        originLines.remove(i2);
                        i2--;
                    }
                }
                else {
                    line = UriUtil.resolve(baseUri, line);
                    originLines.set(i2,line);
                }
            } else {
                // For a tag line, the last URI value found is resolved against baseUri and written
                // into every URI attribute on the line; any exception here makes the whole method
                // return an empty string.
                try {
                    Matcher m2 = URI_PATTERN.matcher(line);
                    String magUrl = "";
                    while (m2.find()) {
                        magUrl = m2.group();
                    }
                    if (!StringUtils.isEmpty(magUrl)) {
                        String mag = magUrl.replace("URI=\"","");
                        line = line.replaceAll("URI=\"(.*?)\"", "URI=\"" + UriUtil.resolve(baseUri, mag));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
                originLines.set(i2,line);
            }
        }

        // Second heuristic, used only when the prefix pass removed nothing: it measures the runs
        // of EXTINF entries between discontinuity or end-list tags.
        if(removedPrefixLines.size()==0){
            String ct = "";
            double EXTINF = 0;
            double M3u8ALLTime = 0;
            int qenL = 0;
            int sz = 0;
            int KEI = 0;
            ArrayList<M3u8AdItemData> D3u8ADL = new ArrayList<M3u8AdItemData>();
            for (int j = 0; j<originLines.size();j++) {
                String String_ = originLines.get(j);
                if (String_.indexOf("#EXTINF")==0) {
                    sz++;
                    // Drops the "#EXTINF:" prefix. The '3' characters in the remaining duration
                    // text are counted into qenL. With commas removed, its value is added to the
                    // run total EXTINF and to the running total M3u8ALLTime.
                    String TIMENTEXEIN = String_.substring(8);
                    if(sz==1){
                        KEI=j;
                    }
                    if(ct.indexOf(TIMENTEXEIN)==-1){
                        ct += TIMENTEXEIN;
                    }
                    for (int u = 0 ; u < TIMENTEXEIN.length(); u++) {
                        if(TIMENTEXEIN.charAt(u)=='3'){
                            qenL++ ;
                        }
                    }
                    TIMENTEXEIN=TIMENTEXEIN.replace(",","");

                    EXTINF = Double.parseDouble(TIMENTEXEIN) + EXTINF;
                    M3u8ALLTime = Double.parseDouble(TIMENTEXEIN) + M3u8ALLTime;
                    // Moves on to the line after the tag so it is not read as a new entry; that
                    // line still goes through the boundary check below.
                    j++;
                    String_ = originLines.get(j);
                }
                if (String_.startsWith("#EXT-X-DISCONTINUITY") || String_.startsWith("#EXT-X-ENDLIST")) {
                    if (sz>= 3) {
                        // A run of at least three segments becomes a candidate when it lasts under
                        // 30 seconds and holds more than three '3' characters per segment. For
                        // example, four "3.333333," entries give 24 threes against 12, over about
                        // 13.3 seconds. KEI records the index of the run's first #EXTINF.
                        if(EXTINF < 30 && qenL > sz*3  ){
                            long I = (long)Math.floor(M3u8ALLTime/60);
                            long I2 = (long)Math.floor(M3u8ALLTime-I*60);
                            System.out.println(("位置："+KEI+" 数量："+sz+" 时间："+EXTINF+" 3的数量："+qenL+" 进度："+I+"分钟"+I2+"秒"));
                            D3u8ADL.add(new M3u8AdItemData(KEI,sz,EXTINF));
                        }
                    }
                    // The per-run counters reset at each boundary; M3u8ALLTime keeps accumulating
                    // and only feeds the printed minutes and seconds.
                    EXTINF = 0;
                    ct = "";
                    sz=0;
                    qenL=0;
                }
            }

            HashMap<Double, Integer> frequencyMap = new HashMap<>();
            ArrayList<M3u8AdItemData> adl = new ArrayList<M3u8AdItemData>();
            // Groups candidates by exact run duration and keeps only durations that occur at most
            // three times.
            D3u8ADL.forEach(text -> frequencyMap.merge(text.time, 1, Integer::sum));
            for (Map.Entry<Double, Integer> entry : frequencyMap.entrySet()) {
                if (entry.getValue() > 3) continue;
                double groupTime = entry.getKey();
                List<M3u8AdItemData> group = D3u8ADL.stream()
                        .filter(adItem -> adItem.time == groupTime)
                        .collect(Collectors.toList());
                group.forEach(adl::add);
            }

            // Sorted by position and removed from the last one backward, so earlier positions stay
            // valid after each sublist is cleared.
            Collections.sort(adl, Comparator.comparingInt(obj -> obj.position));

            for (int aa = adl.size() - 1; aa >= 0; aa--) {
                M3u8AdItemData adi = adl.get(aa);
                int position = adi.position;
                int quantity = adi.quantity;
                double time = adi.time;

                if (quantity < 10) {

                    System.out.printf("位置：%d 数量：%d 时间：%.5f%n", position, quantity, time);
                    for (int k = position; k < position + quantity * 2 &&k<originLines.size(); k++) {
                        System.out.println(originLines.get(k));
                    }
                    // Clears from position up to position + 2*quantity + 1, capped at the list
                    // size minus one. For example, position 20 with 4 segments clears indexes 20
                    // to 28: four tag-and-URI pairs plus the boundary tag. Runs of 10 or more
                    // segments are left in place.
                    qenL = Math.min((position + quantity * 2) + 1, originLines.size());
                    removedPrefixLines.add(originLines.get(position));
                    if (qenL == originLines.size()) {
                        qenL = qenL - 1;
                    }
                    originLines.subList(position, qenL).clear();
                }
            }
        }


        // If more lines were recorded as removed than half of those left, the filtered list is
        // discarded and originLines2 is returned with only URI resolution applied.
        if(removedPrefixLines.size() > originLines.size()/2){
            for (int i2 = 0; i2 < originLines2.size(); i2++) {
                String line = originLines2.get(i2);

                if (line.indexOf('#') != 0) {
                    line = UriUtil.resolve(baseUri, line);
                    originLines2.set(i2,line);
                } else {
                    try {
                        Matcher m2 = URI_PATTERN.matcher(line);
                        String magUrl = "";
                        while (m2.find()) {
                            magUrl = m2.group();
                        }
                        if (!StringUtils.isEmpty(magUrl)) {
                            String mag = magUrl.replace("URI=\"","");
                            line = line.replaceAll("URI=\"(.*?)\"", "URI=\"" + UriUtil.resolve(baseUri, mag));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                    originLines2.set(i2,line);
                }
            }
            var join = String.join("\n", originLines2);
            return join;
        }else {
            if (removedPrefixLines.size() > 0) {
                App.showToast("自动过滤广告内容" + removedPrefixLines.size() + "条");
            }
            return String.join("\n", originLines);
        }
    }

    /**
     * Copies the caller's headers, cast to String keys and values, and skips any Host entry
     * regardless of case. It always adds Range bytes=0-. Both playlist fetches use these headers.
     */
    public static Headers buildHeaders(Map headers) {
        Headers.Builder headersBuilder = new Headers.Builder();
        for (var entry : ((Map<String, String>)headers).entrySet()) {
            if ("Host".equalsIgnoreCase(entry.getKey())) {
                continue;
            }
            headersBuilder.add(entry.getKey(), entry.getValue());
        }
        headersBuilder.add("Range", "bytes=0-");
        return headersBuilder.build();
    }
}
