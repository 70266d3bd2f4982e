/*
 * Shows two export switches, one for the goods code and one for the category, each backed by a
 * boolean preference that defaults to false. initViewCreate first loads each stored value into its
 * checkbox and only then attaches a listener that writes every change straight back. Because of
 * that order, the initial setChecked never triggers a write.
 */
package com.belvovo.hs.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.utils.PrefUtils;

/**
 * 系统设置5
 */
public class SystemSetting5Activity extends BaseActivity {
    CheckBox cbOutputCode;

    CheckBox cbOutputCategroy;

    @Override
    public void inParameter() {

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_system_setting5;
    }

    @Override
    public void initViewCreate() {
        //导出货号开关
        boolean output_code = PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_code,false);
        cbOutputCode.setChecked(output_code);
        cbOutputCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The preference is written on every toggle, so there is no separate save step and
                // no way to cancel a change.
                PrefUtils.getInstance().putBoolean(MainApp.context,Constans.sp_output_code,isChecked);
            }
        });


        //导出分类开关
        boolean output_category = PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_category,false);
        cbOutputCategroy.setChecked(output_category);

        cbOutputCategroy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same pattern as the code switch, stored under sp_output_category.
                PrefUtils.getInstance().putBoolean(MainApp.context,Constans.sp_output_category,isChecked);
            }
        });
    }

    @Override
    public void initValue() {

    }
}
