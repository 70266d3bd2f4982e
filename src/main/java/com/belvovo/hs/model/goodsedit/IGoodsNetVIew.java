/*
 * Result callbacks for GoodsNetPresenter; each has an empty default body, so listeners override
 * only the outcomes they handle.
 */
package com.belvovo.hs.model.goodsedit;

import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;

public abstract class IGoodsNetVIew {

     void succ_update(Goods g){};
     void succ_delete(Goods g){};
     void succ_add(Goods g){};
     void err(String msg){};
     void succ_addtype(GoodsType goodsType){};
}
