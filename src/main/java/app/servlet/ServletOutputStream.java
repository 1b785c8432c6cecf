/*
 * Output stream base that adds writeString, which writes each char of a string as one byte and
 * rejects characters outside ISO-8859-1.
 */
package app.servlet;

import java.io.CharConversionException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public abstract class ServletOutputStream extends java.io.OutputStream {
    public static final ResourceBundle localStrings =
            ResourceBundle.getBundle("javax.servlet.LocalStrings");

    public void writeString(String s) throws IOException {
        // A null string is written as the four characters of "null".
        if (s == null)
            s = "null";

        int len = s.length();
        // A char such as 'é' (0xE9) passes and is written as one byte; '€' (0x20AC) has high bits
        // set, so a CharConversionException with a localized message is thrown, after any earlier
        // chars have already been written.
        for(int i = 0; i < len; i++) {
            char c = s.charAt(i);

            // Only ISO-8859-1 characters can be written as single bytes
            if ((c & 0xff00) != 0) {
                String errMsg = localStrings.getString("err.not_iso8859_1");
                Object[] errArgs = new Object[1];
                errArgs[0] = Character.valueOf(c);
                errMsg = MessageFormat.format(errMsg, errArgs);
                throw new CharConversionException(errMsg);
            }
            write(c);
        }
    }
}
