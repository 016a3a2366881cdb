/*
 * Returns the details of a purchase order for payment as two parts: a single header record and a
 * list of its payment items.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiPurchaseOrderDetailInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = -656966382099124966L;

    /**
     * The header record for the order. It is null until a caller sets it, and nothing ties it to
     * the entries in payItemList.
     */
    private PayPurchaseOrderInfoRspBO payPurchaseOrderInfo;
    /**
     * The order's payment items, one PayItemInfoRspBO each; the list reference is stored as given.
     */
    private List<PayItemInfoRspBO> payItemList;

    public PayPurchaseOrderInfoRspBO getPayPurchaseOrderInfo() {
        return payPurchaseOrderInfo;
    }

    public void setPayPurchaseOrderInfo(PayPurchaseOrderInfoRspBO payPurchaseOrderInfo) {
        this.payPurchaseOrderInfo = payPurchaseOrderInfo;
    }

    public List<PayItemInfoRspBO> getPayItemList() {
        return payItemList;
    }

    public void setPayItemList(List<PayItemInfoRspBO> payItemList) {
        this.payItemList = payItemList;
    }

    @Override
    public String toString() {
        // The base response's text comes first, directly followed by
        // "BusiPurchaseOrderDetailInfoRspBO{" with no separator between them.
        return super.toString() + "BusiPurchaseOrderDetailInfoRspBO{" +
                "payPurchaseOrderInfo=" + payPurchaseOrderInfo +
                ", payItemList=" + payItemList +
                '}';
    }
}
