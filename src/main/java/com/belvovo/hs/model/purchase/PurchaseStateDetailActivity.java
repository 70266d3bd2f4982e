/*
 * Shows today's purchase sheet for one supplier, with one row for each goods the supplier carries.
 * Each row is joined with today's purchase item for that goods, the supplier's stored unit price
 * and today's purchase detail from this supplier. initValue builds the rows and the running total
 * money_sum. Tapping a row's quantity, money or price cell opens a number keyboard; its callback
 * edits the detail and item beans, keeps money_sum in step through upateSumMoney, saves through
 * the DAO classes and redraws that row. The print button hands the same rows and total to
 * PrintPresenter, and every path reads mSupplierBean, which inParameter loads from the intent.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.bean.UnivalencesBean;
import com.belvovo.hs.model.purchase.adapter.PurchaseDetailAdapter;
import com.belvovo.hs.model.purchase.bean.PurchaseDetailConvertBean;
import com.belvovo.hs.model.purchase.dao.PurchaseDetailDaoc;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.model.purchase.dao.UnivalenceDaoc;
import com.belvovo.hs.print.PrintPresenter;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.MathUtils;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.NumberKeyboardPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PurchaseStateDetailActivity extends BaseActivity {


    RecyclerView rec;
    TextView tvDate, tvName,  tvMoneySum;
    private PurchaseDetailAdapter mAdapter;
    private SupplierBean mSupplierBean;

    private PrintPresenter mPresenter;

    @Override
    public void inParameter() {
        // Falls back to 0 when no extra is given; initViewCreate and initValue dereference
        // mSupplierBean, so the caller must pass the id of a stored supplier, as
        // PurchaseStatementActivity does.
        long supplierId = getIntent().getLongExtra("supplierId", 0);
        mSupplierBean = SupplierDaoc.queryById(supplierId);

        mPresenter = new PrintPresenter(this);
        // Registered as a lifecycle observer so the presenter receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(mPresenter);
    }


    @Override
    public int getLlayoutId() {
        return R.layout.activity_pruchase_state_detail;
    }

    @Override
    public void initViewCreate() {
        // Keeps the display on while this sheet is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The header date comes from the same DateUtil.getDate4 value that initValue and
        // getPurchaseDetailBean use to pick today's records.
        tvDate.setText(DateUtil.getDate4());
        tvName.setText(mSupplierBean.getName());
        initRec();
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);

        mAdapter = new PurchaseDetailAdapter();
        rec.setAdapter(mAdapter);
        // One listener serves all three editable cells and tells them apart by the clicked view
        // id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final PurchaseDetailConvertBean item = mAdapter.getItem(position);
                final Goods goods = item.getGoods();
                final PurchaseItemBean purchaseItemBean = item.getPurchaseItemBean();
                // Rows are built for every goods of the supplier, but only those with a purchase
                // item for today carry one; the others can't be edited.
                if (purchaseItemBean == null) {
                    T.showShort(MainApp.context, "暂不允许添加临时采购项");
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv5:// 量

                        NumberKeyboardPop.Builder builder = new NumberKeyboardPop.Builder(PurchaseStateDetailActivity.this);
                        // The keyboard opens on the item's remaining quantity, and zero is allowed
                        // so an existing detail can be cleared.
                        NumberKeyboardPop pop = builder.setTitle("采购量").setAllowZero(true).setContent(purchaseItemBean.getNopurchasenum() + "")
                                .setCallEnter(new NumberKeyboardPop.CallbackSure() {
                                    @Override
                                    public void sure(double number) {

                                        PurchaseDetailBean purchaseDetailBean = item.getPurchaseDetailBean();

                                        //0值的处理  要不要删除  展示问题
                                        if (number == 0 && purchaseDetailBean == null) {
                                            T.showShort(MainApp.context, "无效数字");
                                            return;
                                        }
                                        // The old detail quantity stays 0 for a freshly created
                                        // detail, so the deltas below then equal the whole entry.
                                        double purchaseDetail_num = 0;

                                        if (purchaseDetailBean == null) {
                                            // A new detail starts at quantity 0 and is attached to
                                            // the row, which is what lets the money and price
                                            // cells work for this row afterwards.
                                            purchaseDetailBean = createPurchaseDetailBean(goods, item, purchaseItemBean.getId());
                                        } else {
                                            purchaseDetail_num = purchaseDetailBean.getPurchasenum();
                                        }


                                        //剩余采购量逻辑
                                        double dex = MathUtils.substruct(purchaseDetail_num, number);
                                        // The remaining amount moves opposite to the entry: with
                                        // 10 remaining and an old detail of 0, entering 4 gives
                                        // dex -4 and leaves 6; changing it later to 3 gives dex 1
                                        // and brings it back to 7.
                                        double purchaseItem_no_num = MathUtils.add(purchaseItemBean.getNopurchasenum(), dex);
                                        purchaseItemBean.setNopurchasenum(purchaseItem_no_num);
                                        purchaseDetailBean.setPurchasenum(number);
                                        //计算采购量变化差值
                                        double dex2 = MathUtils.substruct(number, purchaseDetail_num);
                                        // The purchased amount moves by the same change with the
                                        // other sign, so remaining plus purchased stays constant:
                                        // it goes 0 to 4, then 4 to 3, in the example above.
                                        double purcharseItem_num = MathUtils.add(purchaseItemBean.getPurchasenum(), dex2);
                                        purchaseItemBean.setPurchasenum(purcharseItem_num);
                                        //明细金额变化
                                        double tempUnivalence = item.getTempUnivalence();
                                        // Without a known unit price, the line money and the total
                                        // stay as they were; with a price of 2.5 and a quantity of
                                        // 4, the money becomes 10.
                                        if (tempUnivalence != 0) {
                                            double money = MathUtils.multiply(number, tempUnivalence);
                                            // upateSumMoney has to run before setMoney, because it
                                            // reads the old money to work out the change in the
                                            // total.
                                            upateSumMoney(purchaseDetailBean, money);
                                            purchaseDetailBean.setMoney(money);
                                        }
                                        //保存变化的数据
                                        if(number == 0)
                                            PurchaseDetailDaoc.deleteByKey(purchaseDetailBean.getId());
                                        else
                                            PurchaseDetailDaoc.insertOrReplace(purchaseDetailBean);
                                        // The item is saved on both branches, deletion included,
                                        // so its remaining and purchased counts stay in step with
                                        // the detail.
                                        PurchaseItemDaoc.update(purchaseItemBean);
                                        //刷新详情 通知列表
                                        purchaseItemBean.resetPurchaseDetails();
                                        // Only this row is redrawn; the total label was already
                                        // refreshed by upateSumMoney when the money changed.
                                        mAdapter.notifyItemChanged(position);
                                    }
                                }).build();
                        pop.show_center(PurchaseStateDetailActivity.this);
                        break;
                    case R.id.tv6://金额
                        // Money and unit price are derived from the quantity, so both cells need a
                        // detail with a nonzero quantity; this check also keeps the division below
                        // from dividing by zero.
                        final PurchaseDetailBean purchaseDetailBean = item.getPurchaseDetailBean();
                        //无法操作；
                        if (purchaseDetailBean == null || purchaseDetailBean.getPurchasenum() == 0) {
                            T.showShort(MainApp.context, "请先设置采购量!");
                            return;
                        }
                        NumberKeyboardPop.Builder builder2 = new NumberKeyboardPop.Builder(PurchaseStateDetailActivity.this);
                        NumberKeyboardPop pop2 = builder2.setTitle("金额").setContent(purchaseDetailBean.getMoney() + "")
                                .setCallEnter(new NumberKeyboardPop.CallbackSure() {
                                    @Override
                                    public void sure(double number) {
                                        //金额总和变化逻辑
                                        upateSumMoney(purchaseDetailBean, number);
                                        //采购明细变化
                                        purchaseDetailBean.setMoney(number);
                                        // 单价计算
                                        double univalence = MathUtils.divide(number, purchaseDetailBean.getPurchasenum());
                                        // The unit price is back-computed from the entered money:
                                        // 30 over a quantity of 4 gives 7.5, which also becomes
                                        // the row's cached price.
                                        item.setTempUnivalence(univalence);
                                        UnivalencesBean univalenceBean = item.getUnivalenceBean();
                                        if (univalenceBean == null) {
                                            // If the supplier has no stored price for this goods
                                            // yet, a new record is made and attached to the row;
                                            // its starting value is replaced a few lines on.
                                            univalenceBean = createUnivalenceBean(goods, item.getTempUnivalence());
                                            item.setUnivalenceBean(univalenceBean);
                                        }
                                        purchaseDetailBean.setUnivalence(univalence);
                                        univalenceBean.setUnivalence(univalence);
                                        //保存变化的数据
                                        UnivalenceDaoc.insertOrReplace(univalenceBean);
                                        PurchaseDetailDaoc.insertOrReplace(purchaseDetailBean);
                                        // Resets the supplier's price list after the save, since
                                        // initValue reads prices from it when the rows are
                                        // rebuilt.
                                        mSupplierBean.resetUnivalences();
                                        //刷新列表
                                        mAdapter.notifyItemChanged(position);
                                    }
                                }).build();
                        pop2.show_center(PurchaseStateDetailActivity.this);
                        break;
                    case R.id.tv7://单价
                        // Same guard as the money cell: a unit price is only applied against a
                        // nonzero quantity.
                        final PurchaseDetailBean purchaseDetailBean2 = item.getPurchaseDetailBean();
                        //无法操作；
                        if (purchaseDetailBean2 == null || purchaseDetailBean2.getPurchasenum() == 0) {
                            T.showShort(MainApp.context, "请先设置采购量!");
                            return;
                        }
                        NumberKeyboardPop.Builder builder3 = new NumberKeyboardPop.Builder(PurchaseStateDetailActivity.this);
                        NumberKeyboardPop pop3 = builder3.setTitle("单价").setContent(purchaseDetailBean2.getUnivalence() + "")
                                .setCallEnter(new NumberKeyboardPop.CallbackSure() {
                                    @Override
                                    public void sure(double number) {
                                        UnivalencesBean univalenceBean = item.getUnivalenceBean();
                                        if (univalenceBean == null) {
                                            // A record created here starts with the old cached
                                            // price, which the entered number overwrites before
                                            // the save.
                                            univalenceBean = createUnivalenceBean(goods, item.getTempUnivalence());
                                            item.setUnivalenceBean(univalenceBean);
                                        }
                                        //缓存单价
                                        item.setTempUnivalence(number);
                                        //单价变化
                                        purchaseDetailBean2.setUnivalence(number);
                                        univalenceBean.setUnivalence(number);
                                        //采购明细变化
                                        double money = MathUtils.multiply(number, purchaseDetailBean2.getPurchasenum());
                                        // The line money is price times quantity, so 2.5 by 4
                                        // gives 10; the total is adjusted before the new money is
                                        // stored on the bean.
                                        upateSumMoney(purchaseDetailBean2, money);
                                        purchaseDetailBean2.setMoney(money);
                                        //保存变化的数据
                                        UnivalenceDaoc.insertOrReplace(univalenceBean);
                                        PurchaseDetailDaoc.insertOrReplace(purchaseDetailBean2);
                                        mSupplierBean.resetUnivalences();
                                        //刷新列表
                                        mAdapter.notifyItemChanged(position);
                                    }
                                }).build();
                        pop3.show_center(PurchaseStateDetailActivity.this);
                        break;
                }
            }
        });
    }


    //金额总和变化逻辑
    private void upateSumMoney(PurchaseDetailBean purchaseDetailBean, double money) {
        // Shifts money_sum by the new money minus the bean's current money, so it must be called
        // before the bean's money is overwritten: replacing 20 with 12 lowers the total by 8.
        double money_pre = purchaseDetailBean.getMoney();
        double money_dex = MathUtils.substruct(money, money_pre);
        money_sum = MathUtils.add(money_sum, money_dex);
        setmoney();
    }

    private UnivalencesBean createUnivalenceBean(Goods goods, double tempUnivalence) {
        // Builds an unsaved price record that ties this supplier to the goods code; the callers
        // save it with UnivalenceDaoc.insertOrReplace.
        UnivalencesBean univalenceBean = new UnivalencesBean();
        univalenceBean.setSupplierId(mSupplierBean.getId());
        univalenceBean.setUnivalence(tempUnivalence);
        univalenceBean.setGoodscode(goods.getCode());
        return univalenceBean;
    }

    private PurchaseDetailBean createPurchaseDetailBean(Goods goods, PurchaseDetailConvertBean item, Long purchaseitemId) {
        // Builds a detail with quantity 0, the row's cached price and purchaseitemId stored as its
        // purchase id, then attaches it to the row; nothing is saved until the quantity callback
        // does so.
        PurchaseDetailBean purchaseDetailBean = new PurchaseDetailBean();
        purchaseDetailBean.setG_id(goods.getG_id());
        purchaseDetailBean.setPurchaseId(purchaseitemId);
        purchaseDetailBean.setDate(DateUtil.getDate());
        purchaseDetailBean.setUnivalence(item.getTempUnivalence());// 单价
        purchaseDetailBean.setPurchasenum(0);
        purchaseDetailBean.setSupplierId(mSupplierBean.getId());
        item.setPurchaseDetailBean(purchaseDetailBean);
        return purchaseDetailBean;
    }

    /**
     * 1，查询供应商包含的商品
     * 2，查询供应商历史单价
     * 3，查询供应商今日采购单里面的商品（采购单明细）
     * 4，对比求交集
     * 5， 当前交集-》匹配一个单价，就是最近的一次单价
     * 6，设置
     */
    double money_sum;

    /**
     * Rebuilds every row from the database and recomputes money_sum from scratch, so it can run
     * again after goods are added.
     */
    @Override
    public void initValue() {
        // 重新加载时总金额从零开始累计
        money_sum = 0;
        List<Goods> goods = mSupplierBean.getGoods();
        List<UnivalencesBean> univalences = mSupplierBean.getUnivalences();
        setTotal(goods.size());
        String date_today = DateUtil.getDate4();

        // Holds all purchase items dated today, from any supplier; the loop below keeps only those
        // whose goods this supplier carries, compared with equals.
        List<PurchaseItemBean> purchaseItemBeans_today_all = PurchaseItemDaoc.queryBydate(date_today);

        List<PurchaseItemBean> jiaoji_today = new ArrayList<>();
        for (PurchaseItemBean itemBean : purchaseItemBeans_today_all) {
            if (goods.contains(itemBean.getGood()))
                jiaoji_today.add(itemBean);
        }

        List<PurchaseDetailConvertBean> list = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            PurchaseDetailConvertBean bean = new PurchaseDetailConvertBean();
            Goods good = goods.get(i);
            bean.setGoods(good);
            PurchaseItemBean purchaseItemBean = getPurchasItemBean(jiaoji_today, good);
            // A row with no purchase item today keeps a null item, which the click listener
            // rejects.
            if (purchaseItemBean != null)
                bean.setBelongTodayPurchase(PurchaseDetailConvertBean.belong_type);
            bean.setPurchaseItemBean(purchaseItemBean);
            // The stored supplier price seeds the row's cached price; a detail found below
            // overrides it.
            UnivalencesBean univalencesBean = queryUnivalenceBean(univalences, good.getCode());
            if (univalencesBean != null) {
                bean.setTempUnivalence(univalencesBean.getUnivalence());
                bean.setUnivalenceBean(univalencesBean);
            }

            if (purchaseItemBean != null) {
                // Only a detail from this supplier dated today counts, and its money is added to
                // the total as it is read.
                PurchaseDetailBean purchaseDetailBean = getPurchaseDetailBean(purchaseItemBean.getPurchaseDetails());
                if (purchaseDetailBean != null) {
                    bean.setTempUnivalence(purchaseDetailBean.getUnivalence());// 之前如果有明细，以明细的历史单价为准
                    money_sum = MathUtils.add(money_sum, purchaseDetailBean.getMoney());
                    bean.setPurchaseDetailBean(purchaseDetailBean);
                }
            }
            list.add(bean);
        }
        // The list is sorted by the row class's own ordering before it reaches the adapter, so
        // click positions refer to the sorted list.
        Collections.sort(list);
        setmoney();
        mAdapter.setNewData(list);
    }


    private void setmoney() {
        // Shows money_sum as the raw double, with no rounding.
        tvMoneySum.setText("合计: " + money_sum + " 元");
    }

    /**
     * Returns the first detail whose date string contains today's getDate4 value and whose
     * supplier id equals this supplier's; an empty list or no match gives null.
     */
    private PurchaseDetailBean getPurchaseDetailBean(List<PurchaseDetailBean> purchaseDetails) {
        String date_today = DateUtil.getDate4();
        for (int i = 0; i < purchaseDetails.size(); i++) {
            //这里所有商品未交采购条目，已交虽然也录上去了，但是不是同一个供应商的不算数
            PurchaseDetailBean purchaseDetailBean = purchaseDetails.get(i);
            if (purchaseDetailBean.getDate().contains(date_today)
                    && purchaseDetailBean.getSupplierId() == mSupplierBean.getId())
                return purchaseDetailBean;
        }
        return null;
    }

    public PurchaseItemBean getPurchasItemBean(List<PurchaseItemBean> purchaseItemBeans_today, Goods good) {
        // An empty list returns null at once; otherwise the first item whose goods equals good is
        // returned.
        if (purchaseItemBeans_today.size() == 0)
            return null;

        for (int i = 0; i < purchaseItemBeans_today.size(); i++) {
            PurchaseItemBean purchaseItemBean = purchaseItemBeans_today.get(i);
            if (purchaseItemBean.getGood().equals(good))
                return purchaseItemBean;
        }
        return null;
    }

    /**
     * Returns the first price record, in list order, with a matching goods code, or null if none
     * matches.
     */
    private UnivalencesBean queryUnivalenceBean(List<UnivalencesBean> univalences, String goodCode) {
        for (int i = 0; i < univalences.size(); i++) {
            UnivalencesBean univalencesBean = univalences.get(i);
            if (univalencesBean.getGoodscode().equals(goodCode))
                return univalencesBean;
        }
        return null;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear://清零
                break;
            case R.id.tv_add:
                // Opens the add screen for this supplier under request code 1, which
                // onActivityResult checks.
                Intent intent = new Intent(this, TempAddGoodsForSupplierActivity.class);
                intent.putExtra("supplierId", mSupplierBean.getId());
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_print:
                // Prints the rows as currently held by the adapter, together with the running
                // total.
                mPresenter.print(mSupplierBean.getName(), money_sum, mAdapter.getData());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 rebuilds the rows; any other result leaves the sheet
        // as it was.
        if (requestCode == 1 && resultCode == 1) {
            initValue();
        }
    }


}
