/*
 * Plain record of a position, a quantity and a time, held in public mutable fields set by the
 * constructor.
 */
package one.cysafen.app.bean;

public class M3u8AdItemData {
    public int position;
    public int quantity;
    public double time;

    public M3u8AdItemData(int position,int quantity,double time) {
        this.position = position;
        this.quantity = quantity;
        this.time = time;
    }
}
