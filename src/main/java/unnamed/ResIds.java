/*
 * Maps ids from the generated unnamed.R.id class onto fields of this class under other names, so
 * screens can find their views through ResIds. Most fields keep the layout id's own name. The
 * result-screen ids and the map fragment id sit under short names, and a few ids gain an "Id"
 * suffix. Each field is read once, when the class initializes, from the matching R.id field.
 */
package unnamed;

/**
 * View ids of the onboarding, documents, result, map and photo-check screens.
 */
public final class ResIds {
    /**
     * Both toolbar and toolbarId read R.id.toolbar, so the two fields always hold the same value
     * and find the same view.
     */
    public static final int toolbar = unnamed.R.id.toolbar;
    public static final int tv_toolbar_title = unnamed.R.id.tv_toolbar_title;
    public static final int tv_toolbar_subtitle = unnamed.R.id.tv_toolbar_subtitle;
    public static final int ll_documents = unnamed.R.id.ll_documents;
    public static final int iv_documents = unnamed.R.id.iv_documents;
    public static final int tv_documents = unnamed.R.id.tv_documents;
    public static final int ll_test = unnamed.R.id.ll_test;
    public static final int iv_test = unnamed.R.id.iv_test;
    public static final int tv_test = unnamed.R.id.tv_test;
    public static final int ll_video_materials = unnamed.R.id.ll_video_materials;
    public static final int ll_about_work = unnamed.R.id.ll_about_work;
    public static final int v_divider = unnamed.R.id.v_divider;
    public static final int recycler = unnamed.R.id.recycler;
    public static final int btnSend = unnamed.R.id.btnSend;
    /**
     * Inside this class the int field R hides the class R for simple names. So each initializer
     * names the generated class by its full package path. A plain R.id here would resolve to this
     * field and fail to compile.
     */
    public static final int R = unnamed.R.id.map_fragment;
    public static final int Y = unnamed.R.id.result_toolbar;
    public static final int D = unnamed.R.id.result_icon;
    public static final int s0 = unnamed.R.id.result_title;
    public static final int r0 = unnamed.R.id.result_text;
    public static final int q0 = unnamed.R.id.result_action_hint;
    public static final int d = unnamed.R.id.result_button;
    public static final int frameLayoutId = unnamed.R.id.frameLayout;
    public static final int errorViewId = unnamed.R.id.errorView;
    public static final int imageViewId = unnamed.R.id.imageView;
    public static final int titleViewId = unnamed.R.id.titleView;
    public static final int toolbarId = unnamed.R.id.toolbar;
    public static final int subtitleViewId = unnamed.R.id.subtitleView;
    public static final int actionViewId = unnamed.R.id.actionView;
}
