package app.servlet;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class ServletInputStream extends InputStream implements InputStreamRetargetInterface {

    /**
     * Final, so every subclass's transferTo goes through DesugarInputStream.
     */
    @Override
    public final long transferTo(OutputStream stream) {
        return DesugarInputStream.transferTo(this, stream);
    }
}
