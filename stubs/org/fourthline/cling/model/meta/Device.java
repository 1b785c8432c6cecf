// Stands in for Cling's Device: a media renderer known by its details (no UPnP stack here).
package org.fourthline.cling.model.meta;

public class Device<I, D extends Device, S> {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
