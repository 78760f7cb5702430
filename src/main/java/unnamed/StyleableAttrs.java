/*
 * Collects styleable attribute arrays and their index constants for custom views. Some arrays and
 * indexes are copied from the same-package R and from a fully qualified R class. Others are int
 * arrays built in the static block, together with index constants. Each index constant is a
 * position within one of these arrays, the form Android's TypedArray getters take after
 * obtainStyledAttributes has been called with that array.
 */
package unnamed;

public final class StyleableAttrs {
    /** UiPhotoHelpView's attributes (res/values/strings_store.xml) and their indexes. */
    public static final int[] UiPhotoHelpView = R.styleable.UiPhotoHelpView;
    public static final int removeBottomMargin = R.styleable.UiPhotoHelpView_removeBottomMargin;
    public static final int text = R.styleable.UiPhotoHelpView_android_text;
    public static final int photoType = R.styleable.UiPhotoHelpView_photoType;
    /**
     * Attribute array for the search field, with its single hint index copied from R.
     */
    public static final int[] UiSearchEditText = R.styleable.UiSearchEditText;
    public static final int UiSearchEditText_hint = R.styleable.UiSearchEditText_android_hint;
    /** UiPendingView's attributes (res/values/attrs_ui.xml) and their indexes. */
    public static final int[] UiPendingView = R.styleable.UiPendingView;
    public static final int UiPendingView_duration = R.styleable.UiPendingView_duration;
    public static final int UiPendingView_dotCount = R.styleable.UiPendingView_dotCount;
    public static final int UiPendingView_dotColor = R.styleable.UiPendingView_dotColor;
    public static final int UiPendingView_minDotSize = R.styleable.UiPendingView_minDotSize;
    public static final int UiPendingView_maxDotSize = R.styleable.UiPendingView_maxDotSize;
    /**
     * attrsGroupA and the other groups declared without initializers are filled in the static
     * block. Because they are assigned there, they are not compile-time constants, and users read
     * them once the class initializes.
     */
    public static final int[] attrsGroupA;
    /**
     * indexA, indexC, indexD and indexF have constant initializers, so Java treats them as
     * compile-time constants and code using them embeds the values; changing one requires
     * rebuilding its users.
     */
    public static final int indexA = 2;
    public static final int[] attrsGroupB;
    public static final int indexC = 0;
    public static final int indexD = 1;
    public static final int[] attrsGroupE;
    public static final int indexF = 0;

    /**
     * indexLowerB through indexLowerJ get 0 to 8 in the static block, the same range as the nine
     * slots of attrsGroupA.
     */
    public static final int indexLowerB;
    public static final int indexLowerC;
    public static final int indexLowerD;
    public static final int indexLowerE;
    public static final int indexLowerF;
    public static final int indexLowerG;
    public static final int indexLowerH;
    public static final int indexLowerI;
    public static final int indexLowerJ;
    public static final int[] attrsGroupK;
    public static final int indexLowerL;
    public static final int indexLowerM;
    public static final int[] attrsGroupN;
    public static final int[] attrsGroupO;

    public static final int indexLowerP;
    public static final int indexLowerQ;

    public static final int[] attrsGroupR;

    public static final int indexLowerS;
    public static final int indexLowerT;
    public static final int indexLowerU;
    public static final int indexLowerV;
    public static final int indexLowerW;
    public static final int[] attrsGroupX;

    public static final int indexLowerY;
    public static final int indexLowerZ;

    /**
     * From here on, arrays and indexes are copied from the fully qualified R class rather than the
     * same-package one.
     */
    public static final int[] uiListButton = com.evtevex.rider.R.styleable.UiListButton;
    public static final int attrsText = com.evtevex.rider.R.styleable.UiListButton_android_text;
    public static final int attrsIconResId = com.evtevex.rider.R.styleable.UiListButton_iconResId;
    public static final int[] ButtonFilters = com.evtevex.rider.R.styleable.ButtonFilters;
    public static final int ButtonFilters_filters_text = com.evtevex.rider.R.styleable.ButtonFilters_filters_text;
    public static final int[] ButtonActivated = com.evtevex.rider.R.styleable.ButtonActivated;
    public static final int ButtonActivated_activated_text = com.evtevex.rider.R.styleable.ButtonActivated_activated_text;
    public static final int ButtonActivated_normal_text = com.evtevex.rider.R.styleable.ButtonActivated_normal_text;
    public static final int[] UiProgressButton = com.evtevex.rider.R.styleable.UiProgressButton;
    public static final int UiProgressButton_textColor = com.evtevex.rider.R.styleable.UiProgressButton_android_textColor;
    public static final int UiProgressButton_background = com.evtevex.rider.R.styleable.UiProgressButton_background;
    public static final int[] UiErrorView = com.evtevex.rider.R.styleable.UiErrorView;
    public static final int UiErrorView_errorMessage = com.evtevex.rider.R.styleable.UiErrorView_errorMessage;
    public static final int UiErrorView_showIcon = com.evtevex.rider.R.styleable.UiErrorView_showIcon;

    static {
        int[] iArr;
        int[] iArr2;
        int[] iArr3;
        int[] iArr4;
        int[] iArr5;
        int[] iArr6;
        int[] iArr7;
        int[] iArr8;
        // i and i2 serve only as the subscripts 0 and 1.
        int i = 0;
        int i2 = 1;
        // Index constants are assigned before the arrays; the order does not matter, since nothing
        // in the block reads them.
        indexLowerB = 0;
        indexLowerC = 1;
        indexLowerD = 2;
        indexLowerE = 3;
        indexLowerF = 4;
        indexLowerG = 5;
        indexLowerH = 6;
        indexLowerI = 7;
        indexLowerJ = 8;
        indexLowerL = 0;
        indexLowerM = 1;
        indexLowerP = 0;
        indexLowerQ = 1;
        indexLowerS = 0;
        indexLowerT = 1;
        indexLowerU = 2;
        indexLowerV = 3;
        indexLowerW = 4;
        indexLowerY = 0;
        indexLowerZ = 1;
        // Array sizes are attrsGroupA 9, attrsGroupK 2, attrsGroupN 3, attrsGroupO 2, attrsGroupR
        // 5, attrsGroupX 3, attrsGroupB 2 and attrsGroupE 1. Any index used with an array must
        // stay below its size.
        iArr = new int[9];
        // Entries within each array are written in ascending order; reordering them would change
        // which entry each index constant selects.
        iArr[0] = 2130968577;
        iArr[1] = 2130968578;
        iArr[2] = 2130968579;
        iArr[3] = 2130968580;
        iArr[4] = 2130968581;
        iArr[5] = 2130968582;
        iArr[6] = 2130968583;
        iArr[7] = 2130968584;
        iArr[8] = 2130968585;
        attrsGroupA = iArr;
        iArr2 = new int[2];
        iArr2[i] = 2130969062;
        iArr2[i2] = 2130969168;
        attrsGroupK = iArr2;
        iArr3 = new int[3];
        iArr3[i] = 2130969061;
        iArr3[i2] = 2130969063;
        iArr3[2] = 2130969539;
        attrsGroupN = iArr3;
        iArr4 = new int[2];
        iArr4[i] = 2130969159;
        iArr4[i2] = 2130969727;
        attrsGroupO = iArr4;
        iArr5 = new int[5];
        iArr5[i] = 2130969511;
        iArr5[i2] = 2130969512;
        iArr5[2] = 2130969513;
        iArr5[3] = 2130969514;
        iArr5[4] = 2130969515;
        attrsGroupR = iArr5;
        iArr6 = new int[3];
        iArr6[i] = 2130968727;
        iArr6[i2] = 2130969132;
        iArr6[2] = 2130969472;
        attrsGroupX = iArr6;
        iArr7 = new int[2];
        iArr7[i] = 2130969464;
        iArr7[i2] = 2130969465;
        attrsGroupB = iArr7;
        iArr8 = new int[1];
        iArr8[i] = 2130969154;
        attrsGroupE = iArr8;
    }
}
