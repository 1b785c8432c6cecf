package animation;

/** Target of ViewUpdateListener kind 5 (the scroll-in half of a ScrollTransition). */
public final class ScrollTransitionHolder {
    public final ScrollTransition transition;

    public ScrollTransitionHolder(ScrollTransition transition) {
        this.transition = transition;
    }
}
