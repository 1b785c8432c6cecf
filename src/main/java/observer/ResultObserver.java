package observer;

/** Base type of app.data.adapter.VodCollectInsertionAdapter; declares nothing. */
public abstract class ResultObserver {
}
