/*
 * Inflates the view_title layout into itself when built and forwards setTitle to the tv_base_title
 * text view found there.
 */
package com.belvovo.hs.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovo.hs.R;

/**
 * The title bar at the top of every BaseActivity screen.
 */
public class TitleView extends LinearLayout {

    private TextView mTvTitle;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // below finds the title view among them.
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        mTvTitle = findViewById(R.id.tv_base_title);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
