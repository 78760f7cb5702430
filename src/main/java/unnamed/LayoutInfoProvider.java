package unnamed;

public interface LayoutInfoProvider
{
    LayoutDirection getLayoutDirection();
    boolean isVisible();
    ContentInsets getContentInsets();
}
