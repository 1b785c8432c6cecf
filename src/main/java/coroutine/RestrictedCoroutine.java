/*
 * Coroutine base whose context is always EmptyCoroutineContext. The constructor throws
 * IllegalArgumentException for a non-null action carrying any other context.
 */
package coroutine;

import app.coroutine.CoroutineContext;
import coroutines.DelayedAction;
import app.coroutine.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends AbstractCoroutine {
  public RestrictedCoroutine(DelayedAction delayedAction) {
    super(delayedAction);
    if (delayedAction != null && delayedAction.getContext() != EmptyCoroutineContext.INSTANCE) {
      throw new IllegalArgumentException(
        "Coroutines with restricted suspension must have EmptyCoroutineContext");
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
