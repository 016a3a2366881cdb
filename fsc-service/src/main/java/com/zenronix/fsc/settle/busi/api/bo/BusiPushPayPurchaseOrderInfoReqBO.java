/*
 * Pushes one purchase order to the settlement side as a single order header plus its list of
 * items, together with the shared fields of the base request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

public class BusiPushPayPurchaseOrderInfoReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = -6379962316572223009L;
    /**
     * The order header; it is not serializable through any base class of its own, only as a field
     * of this request.
     */
    private BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo;
    /**
     * The order's items, each a BusiPushPayPurchaseOrderInfoItemReqBO. The list reference is
     * stored as given and may be null.
     */
    private List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList;

    public BusiPushPayPurchaseOrderInfoOrderReqBO getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<BusiPushPayPurchaseOrderInfoItemReqBO> getItemList() {
        return itemList;
    }

    public void setItemList(List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        // The nested orderInfo text already ends in its own class name and hash, and the base
        // request's text follows it after a ".".
        return "BusiPushPayPurchaseOrderInfoReqBO" +
                "[orderInfo=" + orderInfo +
                ", itemList=" + itemList +
                "." + super.toString()+ "]";
    }
}
