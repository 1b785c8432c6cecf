/*
 * Declares an empty abstract subtype of ResultObserver that adds no members.
 */
package app.data.adapter;

import observer.ResultObserver;

public abstract class VodCollectInsertionAdapter extends ResultObserver {
}
