// Stand-in for a shrunk holder class of DslTabLayout (com.angcyo.tablayout): it only carries a view in b.
package com.angcyo.tablayout;

public final class z_2 {
    public Object b;

    public z_2(Object b) {
        this.b = b;
    }
}
