package core;

/**
 * The LoadCallback under the name the import dialog uses.
 */
public interface ResponseCallback extends LoadCallback {
}
