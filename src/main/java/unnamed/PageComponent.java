package unnamed;

/**
 * Modifier element exposing the Page it carries.
 */
public interface PageComponent extends Modifier2.Element {
    Page page();
}
