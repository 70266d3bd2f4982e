package com.belvovo.hs.print;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.base.iml.IPresenter;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.model.purchase.bean.PurchaseDetailConvertBean;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.T;

import java.math.BigDecimal;
import java.util.List;

/**
 * Prints a supplier's sheet on the receipt printer: the supplier's name and date, one line per goods
 * bought from it today (name, quantity and unit, unit price, money) and the money sum. The printer is
 * opened while the screen exists (ON_CREATE .. ON_DESTROY).
 */
public class PrintPresenter implements IPresenter {

    private final Activity mActivity;
    private ReceiptPrinter mPrinter;

    public PrintPresenter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        mPrinter = ReceiptPrinter.getDefault();
        mPrinter.open();
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onDestory(LifecycleOwner owner) {
        if (mPrinter != null) {
            mPrinter.close();
            mPrinter = null;
        }
    }

    public void print(String supplierName, double moneySum, List<PurchaseDetailConvertBean> rows) {
        if (mPrinter == null || !mPrinter.print(format(supplierName, moneySum, rows))) {
            T.showShort(MainApp.context, "打印机未连接");
            return;
        }
        T.showShort(mActivity, "已打印");
    }

    /** The sheet as the printer gets it; rows with no quantity bought are left out. */
    static String format(String supplierName, double moneySum, List<PurchaseDetailConvertBean> rows) {
        StringBuilder sb = new StringBuilder();
        sb.append(supplierName).append('\n');
        sb.append("日期: ").append(DateUtil.getDate4()).append('\n');
        sb.append("--------------------------------\n");
        sb.append("名称 数量 单价 金额\n");
        for (PurchaseDetailConvertBean row : rows) {
            PurchaseDetailBean detail = row.getPurchaseDetailBean();
            if (detail == null || detail.getPurchasenum() == 0) {
                continue;
            }
            Goods goods = row.getGoods();
            sb.append(goods.getName()).append(' ')
                    .append(num(detail.getPurchasenum())).append(goods.getUnit_org() == null ? "" : goods.getUnit_org()).append(' ')
                    .append(num(detail.getUnivalence())).append(' ')
                    .append(num(detail.getMoney())).append('\n');
        }
        sb.append("--------------------------------\n");
        sb.append("合计: ").append(num(moneySum)).append(" 元\n");
        return sb.toString();
    }

    private static String num(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }
}
