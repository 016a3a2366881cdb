/*
 * Holds the request for sending a payment bill order, added to what FscReqBaseBO holds. It carries
 * an order id, an amount, several collections of ids, receipt details, a trade time and the tenant
 * fields. Callers fill it through the setters, and each setter stores the given reference as it
 * is, so the lists, the map and the Date stay shared with the caller. equals and hashCode walk the
 * ten fields in the same order and ignore inherited fields, so two requests match exactly when
 * these ten values match.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FscSendPayBillOrderAtomReqBO extends FscReqBaseBO {
    /**
     * FscSendPayBillOrderToSnAtomReqBO and FscSendPayBillOrderToXhSrmAtomReqBO declare this same
     * value. The class name still tells the types apart in serialization.
     */
    private static final long serialVersionUID = 4949350869444100350L;
    private Long fscOrderId;
    /**
     * 申请付款单id
     */
    private List<Long> payOrderIds;
    /**
     * 提现金额
     */
    private BigDecimal withdrawalAmount;
    /**
     * 明细map
     */
    private Map<String, List<Long>> resultMap;
    /**
     * Being a Boolean wrapper, this flag has three states: true, false and null. equals treats
     * null as equal only to another null, so null and false make two requests unequal.
     */
    private Boolean auto;
    /**
     * 回单附件id
     */
    private List<Long> receiptFileIds;
    /**
     * 回单摘要
     */
    private String summaryStr;
    /**
     * The Date is kept by reference and is mutable. If the caller changes it after calling
     * setTradeTime, equals, hashCode and toString change with it.
     */
    private Date tradeTime;
    private Long sysTenantId;
    private String sysTenantName;


    public Long getFscOrderId() {
        return fscOrderId;
    }
    public List<Long> getPayOrderIds() {
        return payOrderIds;
    }
    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public Map<String, List<Long>> getResultMap() {
        return resultMap;
    }

    public Boolean getAuto() {
        return auto;
    }

    public List<Long> getReceiptFileIds() {
        return receiptFileIds;
    }

    public String getSummaryStr() {
        return summaryStr;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayOrderIds(List<Long> payOrderIds) {
        // The caller's list itself is stored, not a copy. Adding to or removing from it later
        // changes this request's equality and hash, which matters if the request sits in a HashSet
        // or is a HashMap key.
        this.payOrderIds = payOrderIds;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        // BigDecimal equality counts the scale, so 100.0 and 100.00 make two requests unequal even
        // though the amounts are numerically the same.
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setResultMap(Map<String, List<Long>> resultMap) {
        // Like the list setters, this keeps the caller's map. The key strings and the id lists
        // under them are shared with whoever built the map.
        this.resultMap = resultMap;
    }

    public void setAuto(Boolean auto) {
        this.auto = auto;
    }

    public void setReceiptFileIds(List<Long> receiptFileIds) {
        this.receiptFileIds = receiptFileIds;
    }

    public void setSummaryStr(String summaryStr) {
        this.summaryStr = summaryStr;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPayBillOrderAtomReqBO)) return false;
        FscSendPayBillOrderAtomReqBO other = (FscSendPayBillOrderAtomReqBO) o;
        // Calling canEqual on the other object keeps equals symmetric in case a subclass narrows
        // what it will match.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$payOrderIds = this.getPayOrderIds();
        Object other$payOrderIds = other.getPayOrderIds();
        // List equality is order-sensitive, so id lists [1, 2] and [2, 1] make the requests
        // unequal.
        if (this$payOrderIds == null ? other$payOrderIds != null : !this$payOrderIds.equals(other$payOrderIds))
            return false;
        Object this$withdrawalAmount = this.getWithdrawalAmount();
        Object other$withdrawalAmount = other.getWithdrawalAmount();
        if (this$withdrawalAmount == null ? other$withdrawalAmount != null : !this$withdrawalAmount.equals(other$withdrawalAmount))
            return false;
        Object this$resultMap = this.getResultMap();
        Object other$resultMap = other.getResultMap();
        // Map equality compares entry sets regardless of insertion order. The List values under
        // each key are still compared element by element, in order.
        if (this$resultMap == null ? other$resultMap != null : !this$resultMap.equals(other$resultMap)) return false;
        Object this$auto = this.getAuto();
        Object other$auto = other.getAuto();
        if (this$auto == null ? other$auto != null : !this$auto.equals(other$auto)) return false;
        Object this$receiptFileIds = this.getReceiptFileIds();
        Object other$receiptFileIds = other.getReceiptFileIds();
        if (this$receiptFileIds == null ? other$receiptFileIds != null : !this$receiptFileIds.equals(other$receiptFileIds))
            return false;
        Object this$summaryStr = this.getSummaryStr();
        Object other$summaryStr = other.getSummaryStr();
        if (this$summaryStr == null ? other$summaryStr != null : !this$summaryStr.equals(other$summaryStr))
            return false;
        Object this$tradeTime = this.getTradeTime();
        Object other$tradeTime = other.getTradeTime();
        // Date equality compares the millisecond instant. Two trade times that differ only below
        // one second still count as different.
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSendPayBillOrderAtomReqBO;
    }

    @Override
    public int hashCode() {
        // The ten fields are folded in the same order as in equals, each as result*59 plus its
        // hash, with 43 for a null. Int arithmetic wraps silently once the value passes the int
        // range, which is allowed for a hash.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payOrderIds = this.getPayOrderIds();
        result = result * PRIME + ($payOrderIds == null ? 43 : $payOrderIds.hashCode());
        Object $withdrawalAmount = this.getWithdrawalAmount();
        result = result * PRIME + ($withdrawalAmount == null ? 43 : $withdrawalAmount.hashCode());
        Object $resultMap = this.getResultMap();
        result = result * PRIME + ($resultMap == null ? 43 : $resultMap.hashCode());
        Object $auto = this.getAuto();
        result = result * PRIME + ($auto == null ? 43 : $auto.hashCode());
        Object $receiptFileIds = this.getReceiptFileIds();
        result = result * PRIME + ($receiptFileIds == null ? 43 : $receiptFileIds.hashCode());
        Object $summaryStr = this.getSummaryStr();
        result = result * PRIME + ($summaryStr == null ? 43 : $summaryStr.hashCode());
        Object $tradeTime = this.getTradeTime();
        result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The lists, the map, the Date and the BigDecimal appear through their own toString
        // output, so long id lists make this string long.
        return "FscSendPayBillOrderAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", payOrderIds=" + this.getPayOrderIds() + ", withdrawalAmount=" + this.getWithdrawalAmount() + ", resultMap=" + this.getResultMap() + ", auto=" + this.getAuto() + ", receiptFileIds=" + this.getReceiptFileIds() + ", summaryStr=" + this.getSummaryStr() + ", tradeTime=" + this.getTradeTime() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
