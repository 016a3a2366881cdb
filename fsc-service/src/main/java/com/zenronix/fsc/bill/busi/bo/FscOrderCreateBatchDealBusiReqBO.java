/*
 * Carries the inputs for one batch step that builds payable orders. These are the fsc order ID,
 * the amount to generate, the entries waiting to be split, the payable order type, make type and
 * receiver type, and a map of basic order information keyed by ID. The class does not extend
 * FscRspBaseBO and only implements Serializable. Every field has a plain getter and setter, and
 * equals, hashCode and toString are built from all seven fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 信息获取bo 入参
 */
public class FscOrderCreateBatchDealBusiReqBO implements Serializable {

    private static final long serialVersionUID = -3138953266660606569L;

    /**
     * fsc订单ID
     */
    private Long fscOrderId;

    /**
     * 请求服务生成金额
     */
    private BigDecimal amout;

    /**
     * 待拆分信息
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 应付单类型
     */
    private Integer orderType;

    /**
     * fsc订单基本信息
     */
    Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * 制单类型
     */
    private Integer makeType;

    /**
     * 收款方类型
     */
    private Integer receiveType;

    public java.lang.Long getFscOrderId() {
        return this.fscOrderId;
    }

    public java.math.BigDecimal getAmout() {
        return this.amout;
    }

    public java.util.List<SplitOrderBO> getSplitOrderList() {
        return this.splitOrderList;
    }

    public java.lang.Integer getOrderType() {
        return this.orderType;
    }

    /**
     * Returns the same map instance that was stored, and this object keeps no copy of it.
     */
    public java.util.Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return this.fscOrderInfoBoMap;
    }

    public java.lang.Integer getMakeType() {
        return this.makeType;
    }

    public java.lang.Integer getReceiveType() {
        return this.receiveType;
    }

    public void setFscOrderId(final java.lang.Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setAmout(final java.math.BigDecimal amout) {
        this.amout = amout;
    }

    /**
     * Keeps the list reference as given, so edits the caller makes afterwards change this request,
     * its equality and its hash.
     */
    public void setSplitOrderList(final java.util.List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    public void setOrderType(final java.lang.Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the map by reference, the same way the split list is stored.
     */
    public void setFscOrderInfoBoMap(final java.util.Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        this.fscOrderInfoBoMap = fscOrderInfoBoMap;
    }

    public void setMakeType(final java.lang.Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final java.lang.Integer receiveType) {
        this.receiveType = receiveType;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderCreateBatchDealBusiReqBO)) return false;
        final FscOrderCreateBatchDealBusiReqBO other = (FscOrderCreateBatchDealBusiReqBO) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse
        // equality with a plain instance and keep equals symmetric.
        if (!other.canEqual((java.lang.Object) this)) return false;
        // Fields are compared in declaration order, and the first mismatch returns false. For each
        // field, two nulls count as equal while null against a value does not.
        final java.lang.Object this$fscOrderId = this.getFscOrderId();
        final java.lang.Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final java.lang.Object this$amout = this.getAmout();
        final java.lang.Object other$amout = other.getAmout();
        // BigDecimal equality counts scale, so an amout of 1.0 and one of 1.00 make two requests
        // unequal and usually give them different hash codes.
        if (this$amout == null ? other$amout != null : !this$amout.equals(other$amout)) return false;
        final java.lang.Object this$splitOrderList = this.getSplitOrderList();
        final java.lang.Object other$splitOrderList = other.getSplitOrderList();
        // List equality goes element by element in order, so the same split entries in another
        // order make the requests unequal.
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
            return false;
        final java.lang.Object this$orderType = this.getOrderType();
        final java.lang.Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final java.lang.Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        final java.lang.Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        // Map equality ignores entry order but needs the same keys mapped to equal FscOrderInfoBO
        // values.
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap))
            return false;
        final java.lang.Object this$makeType = this.getMakeType();
        final java.lang.Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final java.lang.Object this$receiveType = this.getReceiveType();
        final java.lang.Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscOrderCreateBatchDealBusiReqBO;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field is folded in as result*59 plus its hash, with 43 used for null. With
        // fscOrderId 5 and amout null, the first two steps give 1*59+5 = 64, then 64*59+43 = 3819.
        int result = 1;
        final java.lang.Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final java.lang.Object $amout = this.getAmout();
        result = result * PRIME + ($amout == null ? 43 : $amout.hashCode());
        final java.lang.Object $splitOrderList = this.getSplitOrderList();
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final java.lang.Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final java.lang.Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
        final java.lang.Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final java.lang.Object $receiveType = this.getReceiveType();
        // The running int can overflow and wrap around, which only changes the value, since hash
        // codes need no particular range.
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // The text includes the full split list and order info map through their own toString, so
        // large batches give long output.
        return "FscOrderCreateBatchDealBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", amout=" + this.getAmout() + ", splitOrderList=" + this.getSplitOrderList() + ", orderType=" + this.getOrderType() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ")";
    }
}
