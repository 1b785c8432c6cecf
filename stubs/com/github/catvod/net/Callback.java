// Stands in for the catvod spider SDK's net.Callback: a result callback whose success forms are overridden as needed.
package com.github.catvod.net;

public abstract class Callback {
    public void success() {
    }

    public void success(String result) {
    }
}
