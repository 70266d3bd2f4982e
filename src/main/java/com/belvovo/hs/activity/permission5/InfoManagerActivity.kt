/*
 * A menu screen whose two text entries each open another screen, one for the goods list and one
 * for purchasers. getLlayoutId supplies the layout, initViewCreate wires the taps, and the other
 * two hooks do nothing.
 */
package com.belvovo.hs.activity.permission5

import android.content.Intent
import android.widget.TextView
import com.belvovo.hs.R
import com.belvovo.hs.activity.permission5.buyer.PurchaserActivity
import com.belvovo.hs.base.BaseActivity
import com.belvovo.hs.model.goodsedit.GoodsListActivity
import kotterknife.bindView

/**
 * 信息管理
 */
class InfoManagerActivity: BaseActivity() {
    /**
     * bindView looks the view up lazily on first access, so it must not be read before the layout
     * is in place.
     */
    private val tvGoods: TextView by bindView(R.id.tv_goods)
    private val tvPurcharer: TextView by bindView(R.id.tv_purcharer)

    override fun getLlayoutId(): Int {
        return R.layout.activity_info_manager
    }
    override fun inParameter() {}
    override fun initViewCreate() {
        // Each tap starts the target activity without finishing this one.
        tvGoods.setOnClickListener(){
            startActivity(Intent(this, GoodsListActivity::class.java))
        }
        tvPurcharer.setOnClickListener(){
            startActivity(Intent(this, PurchaserActivity::class.java))
        }
    }

    override fun initValue() {

    }

}
