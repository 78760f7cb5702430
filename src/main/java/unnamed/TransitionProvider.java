package unnamed;

/**
 * Supplies the enter and exit color values for a transition during composition.
 */
public interface TransitionProvider {
    ValueProvider4<Color2> enter(boolean stopAtOrBefore, Composer composer, int point);

    ValueProvider4<Color2> exit(boolean stopAtOrBefore, Composer composer, int point);
}
