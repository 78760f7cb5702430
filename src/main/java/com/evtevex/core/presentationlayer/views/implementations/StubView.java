/*
 * A view that fills a title, message, image and optional button from a BannerConfig, then shows or
 * hides each child by whether it actually ended up with content. Child views are looked up in
 * onFinishInflate, so setModel only works after inflation. setModel hides the whole view for a
 * null or empty config and otherwise fills the children and makes the view visible. Button clicks
 * reach whichever StubListener is set at the moment of the click.
 */
package com.evtevex.core.presentationlayer.views.implementations;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BannerConfig;
import android.widget.RelativeLayout;
import unnamed.StubView2;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

public class StubView extends RelativeLayout implements StubView2<StubView2.StubListener> {


    public StubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Parameter order is pending, title, message, image, button, unlike the order the views are
     * updated in. The button view is optional in the layout, so its value is ignored when absent.
     */
    public void applyVisibility(int pending, int title, int message, int image, int button) {
        getMPending().setVisibility(pending);
        getMTitle().setVisibility(title);
        getMImage().setVisibility(image);
        getMMessage().setVisibility(message);
        if (getMButton() != null) {
            getMButton().setVisibility(button);
        }
    }

    public void setViewModel(BannerConfig model) {
        // When getVisible is true only the pending view is shown and no content is bound; the
        // other branch binds content and hides the pending view.
        if (model.getVisible()) {
            applyVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else {

            String title;
            String message;
            String button;

            // A non-zero mode, level or priority is a string resource id that wins over the
            // literal title, subtitle or footer; for example mode 0 falls back to getTitle(),
            // while any non-zero mode loads that resource instead.
            if (model.getMode() != 0) {
                title = getContext().getString(model.getMode());
            } else {
                title = model.getTitle();
            }

            if (model.getLevel() != 0) {
                message = getContext().getString(model.getLevel());
            } else {
                message = model.getSubtitle();
            }

            if (model.getPriority() != 0) {
                button = getContext().getString(model.getPriority());
            } else {
                button = model.getFooter();
            }

            getMTitle().setText(title);
            getMMessage().setText(message);

            if (getMButton() != null) {
                getMButton().setText(button);
            }

            // getWeight is used as a drawable resource id; the image is shown below only if this
            // yields a drawable.
            getMImage().setImageResource(model.getWeight());

            // Visibility is read back from the views rather than from the model, so a resource
            // that resolves to an empty string still hides its view.
            boolean isTitleOn = !TextUtils.isEmpty(getMTitle().getText());
            boolean isMessageOn = !TextUtils.isEmpty(getMMessage().getText());
            boolean isImageOn = getMImage().getDrawable() != null;
            // The button needs both non-empty text and a listener: with text "Retry" but no
            // listener set it stays GONE.
            boolean isButtonOn = !TextUtils.isEmpty(getMButton() != null ? getMButton().getText() : null) && getMListener() != null;


            applyVisibility(
                    View.GONE,
                    isTitleOn ? View.VISIBLE : View.GONE,
                    isMessageOn ? View.VISIBLE : View.GONE,
                    isImageOn ? View.VISIBLE : View.GONE,
                    isButtonOn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hide() {
        ViewExtensions.setVisible(this, false, false);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void setModel(BannerConfig model) {
        // A null or empty config hides the view without touching the children, which keep whatever
        // was bound before.
        if (model == null || model.isEmpty()) {
            hide();
            return;
        }
        setViewModel(model);
        show();
    }

    //region Listener
    public StubView2.StubListener mListener;

    @Override
    public void setListener(StubListener listener) {
        this.mListener = listener;
    }

    public StubListener getListener() {
        return mListener;
    }

    /**
     * Reads the listener at click time, so a listener set after inflation still receives clicks,
     * and clicks with none set do nothing.
     */
    public final class ButtonClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            StubListener listener = getListener();
            if (listener != null) listener.onButtonClick();
        }
    }
    //endregion

    //region Injects

    public View mPending;
    public ImageView mImage;
    public TextView mTitle;
    public TextView mMessage;
    public TextView mButton;

    /**
     * Binds children by id once the layout is inflated. Only the button is treated as optional;
     * the other views are used without null checks elsewhere.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        View view1 = findViewById(ViewIds.pending);
        setMPending(view1);
        View view = findViewById(ViewIds.image);
        setMImage((ImageView) view);
        View view2 = findViewById(ViewIds.header);
        setMTitle((TextView) view2);
        View view3 = findViewById(ViewIds.message);
        setMMessage((TextView) view3);
        setMButton((TextView) findViewById(ViewIds.button));
        TextView button = getMButton();
        if (button != null) {
            button.setOnClickListener(new ButtonClickHandler());
        }
    }

    public StubListener getMListener() {
        return mListener;
    }

    public void setMListener(StubListener stubListener) {
        this.mListener = stubListener;
    }

    public View getMPending() {
        return mPending;
    }

    public void setMPending(View view) {
        this.mPending = view;
    }

    public TextView getMTitle() {
        return mTitle;
    }

    public void setMTitle(TextView textView) {
        this.mTitle = textView;
    }

    public TextView getMMessage() {
        return mMessage;
    }

    public void setMMessage(TextView textView) {
        this.mMessage = textView;
    }

    public TextView getMButton() {
        return mButton;
    }

    public void setMButton(TextView textView) {
        this.mButton = textView;
    }

    public ImageView getMImage() {
        return mImage;
    }

    public void setMImage(ImageView imageView) {
        this.mImage = imageView;
    }

    @Override
    public void attach() {
        StubView2.DefaultImpls.attach(this);
    }

    @Override
    public void detach() {
        StubView2.DefaultImpls.detach(this);
    }

    @Override
    public void reset() {
    }
    //endregion
}
