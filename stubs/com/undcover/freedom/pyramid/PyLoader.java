// Stands in for the Pyramid Python spider loader; plain: there is no Python engine here, so it holds nothing.
package com.undcover.freedom.pyramid;

import android.app.Application;

public class PyLoader {
    private static final PyLoader INSTANCE = new PyLoader();

    public static PyLoader getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application app) {
    }

    public void clear() {
    }
}
