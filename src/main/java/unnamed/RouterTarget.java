package unnamed;

/**
 * What RouterAssigner hands the courier router to: it holds it in its field.
 */
public class RouterTarget {
    public CourierRouter router;
}
