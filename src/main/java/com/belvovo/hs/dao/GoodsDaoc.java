/*
 * Stores and looks up Goods rows through greenDAO's GoodsDao from MainApp's session. Lookups come
 * in pairs, by name and by code. The _s variants return every exact match, and the single-result
 * variants return one row. queryByName_like does a substring search.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.greendao.gen.GoodsDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class GoodsDaoc {
    public static long insert(Goods bean){
        long customId = MainApp.getDaoInstant().getGoodsDao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(Goods bean) throws Exception {
        MainApp.getDaoInstant().getGoodsDao().insertOrReplaceInTx(bean);
    }
    /**
     * Runs synchronously in one transaction; rows whose key already exists are replaced.
     */
    public static void insertAsyn(List<Goods> list) {
        MainApp.getDaoInstant().getGoodsDao().insertOrReplaceInTx(list);
    }

    public static void deleteByKey(Long id) {
        MainApp.getDaoInstant().getGoodsDao().deleteByKey(id);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getGoodsDao().deleteAll();
    }

    public static void update(Goods bean) {
        MainApp.getDaoInstant().getGoodsDao().update(bean);
    }

    public static void updateInTx(List<Goods> list){
        MainApp.getDaoInstant().getGoodsDao().updateInTx(list);
    }

    public static List<Goods> loadAll()
    {
        List<Goods> list = MainApp.getDaoInstant().getGoodsDao().loadAll();
        return list;
    }

    public static List<Goods> queryByName_like(String name){
        QueryBuilder<Goods> queryBuilder =MainApp.getDaoInstant().getGoodsDao().queryBuilder();
        // The name is wrapped in % on both sides, so "ab" matches "cab" and "abc". Any % or _
        // inside name also acts as a SQL wildcard, and an empty name matches every row with a
        // non-null name.
        Query<Goods> query = queryBuilder.where(GoodsDao.Properties.Name.like("%"+name+"%")).build();
        List<Goods> list = query.list();
        return list;
    }

    public static Goods queryByName_uniqu(String name){
        QueryBuilder<Goods> queryBuilder =MainApp.getDaoInstant().getGoodsDao().queryBuilder();
        Query<Goods> query = queryBuilder.where(GoodsDao.Properties.Name.eq(name)).build();
        // unique() returns null when no row matches and throws greenDAO's DaoException when more
        // than one does.
        return query.unique();
    }

    public static List<Goods> queryByName_s(String name){
        QueryBuilder<Goods> queryBuilder =MainApp.getDaoInstant().getGoodsDao().queryBuilder();
        Query<Goods> query = queryBuilder.where(GoodsDao.Properties.Name.eq(name)).build();
        List<Goods> list = query.list();
      return list;
    }

    public static Goods queryByCode_unique(String code){
        QueryBuilder<Goods> queryBuilder =MainApp.getDaoInstant().getGoodsDao().queryBuilder();
        Query<Goods> query = queryBuilder.where(GoodsDao.Properties.Code.eq(code)).build();
        List<Goods> list = query.list();
        // Unlike queryByName_uniqu, duplicates do not throw here; the first row in query order is
        // returned, and no match gives null.
        if(list != null && list.size()>0)
            return list.get(0);
            else
        return null;
    }

    public static List<Goods> queryByCode_s(String code){
        QueryBuilder<Goods> queryBuilder =MainApp.getDaoInstant().getGoodsDao().queryBuilder();
        // Returns all goods sharing the code, possibly an empty list, for callers that need to see
        // duplicates.
        Query<Goods> query = queryBuilder.where(GoodsDao.Properties.Code.eq(code)).build();
        List<Goods> list = query.list();
        return list;
    }

}
