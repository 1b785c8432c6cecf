/*
 * Parses a rule of the form "main--x--y" into its main part and a list of excludes, and reads an
 * index from a parenthesised number in the info text.
 */
package com.cysafen.quickjs.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Info {
    public String rule;
    public List<String> excludes;

    public int index;

    public Info(String rule) {
        this.rule = rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setExcludes(String[] excludes) {
        // Copied into an ArrayList because the list from Arrays.asList cannot shrink; then the
        // first element, the main part, is dropped.
        this.excludes = new ArrayList<>(Arrays.asList(excludes));
        this.excludes.remove(0);
    }

    public void setInfo(String info) {
        String[] rule = this.rule.contains("--") ? this.rule.split("--") : null;
        if (rule != null) {
            setExcludes(rule);
            setRule(rule[0]);
        } else if (info.contains("--")) {
            rule = info.split("--");
            setExcludes(rule);
            info = rule[0];
        }
        try {
            // For example "a(2)--b" yields excludes [b] and index 2; if parsing fails, index keeps
            // its previous value.
            this.index = Integer.parseInt(info.split("\\(")[1].split("\\)")[0]);
        } catch (Exception ignored) {
        }
    }

}
