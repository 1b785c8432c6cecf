/*
 * FileFilter that accepts non-hidden directories, and non-hidden files whose extension (the text
 * after the last dot) matches an entry of extensions, ignoring case.
 */
package app.file;

import java.io.File;
import java.io.FileFilter;

public final class ExtensionFileFilter implements FileFilter {

    public String[] extensions;

    public ExtensionFileFilter() {
    }

    public ExtensionFileFilter(int i) {
    }

    @Override
    public final boolean accept(File someFile) {
        if (someFile.isHidden()) return false;

        String[] accepts = extensions;
        if (someFile.isDirectory()) return true;

        // For "clip.MKV" the extension is "MKV", which matches "mkv"; a name with no dot, or
        // ending in a dot, yields "" and matches only an empty entry.
        int i = someFile.getName().lastIndexOf(".");
        String extension;
        if (i >= 0) {
            extension = someFile.getName().substring(i);
        } else {
            extension = "";
        }

        if (extension.length() != 0) {
            extension = extension.substring(1);
        }
        for (String s : accepts) {
            if (extension.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }
}
