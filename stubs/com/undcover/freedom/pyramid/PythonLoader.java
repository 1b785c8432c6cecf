// Stands in for the Pyramid PythonLoader; plain: there is no Python engine here, so it holds nothing.
package com.undcover.freedom.pyramid;

import android.app.Application;

public class PythonLoader {
    private static final PythonLoader INSTANCE = new PythonLoader();

    public static PythonLoader getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application app) {
    }

    public void clear() {
    }
}
