package core;

/**
 * The LoadTask under the name the import dialog uses.
 */
public class UrlLoadTask extends LoadTask {
    public UrlLoadTask(String url, ResponseCallback callback, int mode) {
        super(url, callback, mode);
    }
}
