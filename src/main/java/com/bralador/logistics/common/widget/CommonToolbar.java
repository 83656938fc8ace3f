/*
 * Builds a title bar by inflating a fixed layout into itself and setting up its back button,
 * title, search box, right text and right image from XML attributes. init runs from both
 * constructors and stores the child views in the public fields, which the getters and setters
 * later reuse. Only the back button is routed through onClick, which cancels OkGo requests and
 * closes the hosting Activity.
 */
package com.bralador.logistics.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.GraySquareEditext;

import com.lzy.okgo.OkGo;

public class CommonToolbar extends RelativeLayout implements View.OnClickListener {

    public TextView title;
    public GraySquareEditext edSearch;
    public RelativeLayout goBack;
    public LinearLayout btnRight;
    public ImageView rightImage;
    public TextView rightText;

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {

        // With this as the root, the layout is attached to the toolbar and inflate returns the
        // toolbar itself, so bg_color below styles the toolbar.
        View layout = LayoutInflater.from(context).inflate(R.layout.common_title_layout, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);

        goBack = findViewById(R.id.rl_left_but);
        ImageView leftImg = findViewById(R.id.left_img);
        // -1 marks a missing attribute; in that case the layout keeps its own left image.
        int imgLeft = a.getResourceId(R.styleable.CommonToolbar_left_img, -1);
        if (imgLeft != -1) {
            leftImg.setImageResource(imgLeft);
        }
        boolean showBack = a.getBoolean(R.styleable.CommonToolbar_left_visibility, true);
        if (showBack) {
            goBack.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the hidden back button still takes up its space in
            // the layout.
            goBack.setVisibility(View.INVISIBLE);
        }
        goBack.setOnClickListener(this);
        title = findViewById(R.id.title_name);
        String titleName = a.getString(R.styleable.CommonToolbar_title_name);
        if (!TextUtils.isEmpty(titleName)) {
            title.setText(titleName);
            title.setVisibility(View.VISIBLE);
        }
        // Defaults to opaque dark gray and is applied even when no title text is set.
        int titleColor = a.getColor(R.styleable.CommonToolbar_title_color, 0xFF2E2E2E);
        title.setTextColor(titleColor);

        edSearch = findViewById(R.id.ed_search);
        // When the attribute is false, the search box keeps whatever visibility its layout gives
        // it.
        boolean showSearch = a.getBoolean(R.styleable.CommonToolbar_edit_visibility, false);
        if (showSearch) {
            edSearch.setVisibility(VISIBLE);
        }
        btnRight = findViewById(R.id.ll_right_but);
        rightText = findViewById(R.id.tv_right_but);
        String rightName = a.getString(R.styleable.CommonToolbar_right_name);
        if (!TextUtils.isEmpty(rightName)) {
            rightText.setVisibility(VISIBLE);
            rightText.setText(rightName);
        }
        rightImage = findViewById(R.id.iv_right_but);
        int rightOne = a.getResourceId(R.styleable.CommonToolbar_right_img_one, -1);
        if (rightOne != -1) {
            rightImage.setImageResource(rightOne);
            rightImage.setVisibility(VISIBLE);
        } else {
            rightImage.setVisibility(GONE);
        }
        // This is read as a resource id, not a color value, so bg_color must reference a color or
        // drawable resource to take effect.
        int bgColor = a.getResourceId(R.styleable.CommonToolbar_bg_color, -1);
        if (bgColor != -1) {
            layout.setBackgroundResource(bgColor);
        }
        // Must come after the last attribute read, because recycling returns the array for reuse.
        a.recycle();
    }

    public LinearLayout getBtnRight() {
        return btnRight;
    }

    public GraySquareEditext getEdSearch() {
        return edSearch;
    }

    public EditText getEditText() {
        return edSearch.getEtSearch();
    }

    public RelativeLayout getGoBack() {
        return goBack;
    }

    public void setSearchVisible(int visible) {
        edSearch.setVisibility(visible);
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener. If the context is not an Activity, the click
        // does nothing.
        if (v.getId() == R.id.rl_left_but) {
            if (getContext() instanceof Activity) {
                Activity mActivity = (Activity) getContext();
                // Cancels every request OkGo is tracking, not only this screen's, before the
                // Activity finishes.
                OkGo.getInstance().cancelAll();
                mActivity.finish();
            }
        }
    }

    public void setTitle(String titleName) {
        if (!TextUtils.isEmpty(titleName)) {
            title.setText(titleName);
        }
    }

    public void setRightText(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            rightText.setVisibility(VISIBLE);
            rightText.setText(txt);
        } else {
            rightText.setVisibility(GONE);
        }
    }

    public void setRightTextWithColor(String txt, int color) {
        if (!TextUtils.isEmpty(txt)) {
            rightText.setVisibility(VISIBLE);
            rightText.setText(txt);
            // color is a color resource id resolved through Resources, not an ARGB value.
            rightText.setTextColor(getResources().getColor(color));
        } else {
            rightText.setVisibility(GONE);
        }
    }

    /**
     * -1 hides the image, the same sentinel init uses for a missing right_img_one.
     */
    public void setRightImage(int drawable) {
        if (drawable != -1) {
            rightImage.setImageResource(drawable);
            rightImage.setVisibility(VISIBLE);
        } else {
            rightImage.setVisibility(GONE);
        }
    }
}
