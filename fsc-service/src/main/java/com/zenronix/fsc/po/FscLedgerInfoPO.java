/*
 * Carries ledger and refund data as a mutable bean. It holds ids for the ledger, ledger item, pay
 * order, refund and merchant, three BigDecimal amounts, two Integer type codes, a creation time
 * with start and end bounds, a sort string, a list of ledger item ids and removeMerchantId.
 * Getters and setters pass values straight through with no checks or copying, so any field can be
 * null. equals, hashCode and toString each read the same sixteen fields through the getters in
 * declaration order, which keeps equal objects on equal hashes.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives the stream version from the class structure.
 * Adding, removing or retyping a field changes that id, and objects serialized before the change
 * will no longer deserialize.
 */
public class FscLedgerInfoPO implements Serializable {
    /**
     * The ids have no defaults: each is null until its setter runs, and equals treats a null id as
     * matching only another null.
     */
    private Long payLedgerId;
    private Long payLedgerItemId;
    private Long payOrderId;
    private Long refundId;
    private Long merchantId;
    //  台账结算金额
    private BigDecimal ledgerTotalAmount;
    //  支付单退款金额
    private BigDecimal payItemRefundAmount;
    //  付款台账退款金额
    private BigDecimal payLedgerItemRefundAmount;
    //   支付退款类型
    private Integer payOrRefund;
    //  服务类型
    private Integer serviceOrPay;
    //  付款台账创建时间
    private Date createTime;
    //  创建时间开始时间
    private Date createTimeStart;
    //  创建时间结束时间
    private Date createTimeEnd;
    //  排序字段
    private String orderBy;

    //付款台账明细id
    private List<Long> payLedgerItemIds;

    /**
     * Held apart from merchantId. equals, hashCode and toString treat it as its own field, so two
     * objects with the same merchantId but different removeMerchantId values are not equal.
     */
    private Long removeMerchantId;

    public Long getPayLedgerId() {
        return this.payLedgerId;
    }

    public Long getPayLedgerItemId() {
        return this.payLedgerItemId;
    }

    public Long getPayOrderId() {
        return this.payOrderId;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public BigDecimal getLedgerTotalAmount() {
        return this.ledgerTotalAmount;
    }

    public BigDecimal getPayItemRefundAmount() {
        return this.payItemRefundAmount;
    }

    public BigDecimal getPayLedgerItemRefundAmount() {
        return this.payLedgerItemRefundAmount;
    }

    public Integer getPayOrRefund() {
        return this.payOrRefund;
    }

    public Integer getServiceOrPay() {
        return this.serviceOrPay;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public List<Long> getPayLedgerItemIds() {
        return this.payLedgerItemIds;
    }

    public Long getRemoveMerchantId() {
        return this.removeMerchantId;
    }

    public void setPayLedgerId(final Long payLedgerId) {
        this.payLedgerId = payLedgerId;
    }

    public void setPayLedgerItemId(final Long payLedgerItemId) {
        this.payLedgerItemId = payLedgerItemId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the BigDecimal exactly as given, with no rounding or rescaling. The scale the caller
     * supplies is therefore kept and later counts in equals and hashCode.
     */
    public void setLedgerTotalAmount(final BigDecimal ledgerTotalAmount) {
        this.ledgerTotalAmount = ledgerTotalAmount;
    }

    public void setPayItemRefundAmount(final BigDecimal payItemRefundAmount) {
        this.payItemRefundAmount = payItemRefundAmount;
    }

    public void setPayLedgerItemRefundAmount(final BigDecimal payLedgerItemRefundAmount) {
        this.payLedgerItemRefundAmount = payLedgerItemRefundAmount;
    }

    public void setPayOrRefund(final Integer payOrRefund) {
        this.payOrRefund = payOrRefund;
    }

    public void setServiceOrPay(final Integer serviceOrPay) {
        this.serviceOrPay = serviceOrPay;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The start and end bounds are stored independently. Nothing here checks that start precedes
     * end, or that createTime falls between them.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list alter what getPayLedgerItemIds
     * returns and how this object compares and hashes.
     */
    public void setPayLedgerItemIds(final List<Long> payLedgerItemIds) {
        this.payLedgerItemIds = payLedgerItemIds;
    }

    public void setRemoveMerchantId(final Long removeMerchantId) {
        this.removeMerchantId = removeMerchantId;
    }

    /**
     * Compares the sixteen fields one by one and stops at the first difference. Null equals only
     * null, and the item id list must match element by element in the same order.
     */
    public boolean equals(final Object o) {
        if ( o == this ) return true;
        if ( ! ( o instanceof FscLedgerInfoPO ) ) return false;
        final FscLedgerInfoPO other = (FscLedgerInfoPO) o;
        // Asking the other object's canEqual keeps the comparison symmetric when a subclass
        // overrides canEqual to refuse plain FscLedgerInfoPO instances.
        if ( ! other.canEqual( this ) ) return false;
        final Object this$payLedgerId = this.getPayLedgerId();
        final Object other$payLedgerId = other.getPayLedgerId();
        if ( this$payLedgerId == null ? other$payLedgerId != null : !this$payLedgerId.equals( other$payLedgerId ) )
            return false;
        final Object this$payLedgerItemId = this.getPayLedgerItemId();
        final Object other$payLedgerItemId = other.getPayLedgerItemId();
        if ( this$payLedgerItemId == null ? other$payLedgerItemId != null : !this$payLedgerItemId.equals( other$payLedgerItemId ) )
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if ( this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals( other$payOrderId ) )
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if ( this$refundId == null ? other$refundId != null : !this$refundId.equals( other$refundId ) ) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if ( this$merchantId == null ? other$merchantId != null : !this$merchantId.equals( other$merchantId ) )
            return false;
        final Object this$ledgerTotalAmount = this.getLedgerTotalAmount();
        final Object other$ledgerTotalAmount = other.getLedgerTotalAmount();
        // BigDecimal.equals checks both value and scale, so a total of 10.0 and one of 10.00 make
        // two otherwise identical objects unequal. compareTo would treat those two amounts as
        // equal, but equals does not use it.
        if ( this$ledgerTotalAmount == null ? other$ledgerTotalAmount != null : !this$ledgerTotalAmount.equals( other$ledgerTotalAmount ) )
            return false;
        final Object this$payItemRefundAmount = this.getPayItemRefundAmount();
        final Object other$payItemRefundAmount = other.getPayItemRefundAmount();
        if ( this$payItemRefundAmount == null ? other$payItemRefundAmount != null : !this$payItemRefundAmount.equals( other$payItemRefundAmount ) )
            return false;
        final Object this$payLedgerItemRefundAmount = this.getPayLedgerItemRefundAmount();
        final Object other$payLedgerItemRefundAmount = other.getPayLedgerItemRefundAmount();
        if ( this$payLedgerItemRefundAmount == null ? other$payLedgerItemRefundAmount != null : !this$payLedgerItemRefundAmount.equals( other$payLedgerItemRefundAmount ) )
            return false;
        final Object this$payOrRefund = this.getPayOrRefund();
        final Object other$payOrRefund = other.getPayOrRefund();
        if ( this$payOrRefund == null ? other$payOrRefund != null : !this$payOrRefund.equals( other$payOrRefund ) )
            return false;
        final Object this$serviceOrPay = this.getServiceOrPay();
        final Object other$serviceOrPay = other.getServiceOrPay();
        if ( this$serviceOrPay == null ? other$serviceOrPay != null : !this$serviceOrPay.equals( other$serviceOrPay ) )
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond values from getTime. Two dates that fall in the
        // same second but differ by milliseconds make the objects unequal.
        if ( this$createTime == null ? other$createTime != null : !this$createTime.equals( other$createTime ) )
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if ( this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals( other$createTimeStart ) )
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if ( this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals( other$createTimeEnd ) )
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if ( this$orderBy == null ? other$orderBy != null : !this$orderBy.equals( other$orderBy ) ) return false;
        final Object this$payLedgerItemIds = this.getPayLedgerItemIds();
        final Object other$payLedgerItemIds = other.getPayLedgerItemIds();
        if ( this$payLedgerItemIds == null ? other$payLedgerItemIds != null : !this$payLedgerItemIds.equals( other$payLedgerItemIds ) )
            return false;
        final Object this$removeMerchantId = this.getRemoveMerchantId();
        final Object other$removeMerchantId = other.getRemoveMerchantId();
        if ( this$removeMerchantId == null ? other$removeMerchantId != null : !this$removeMerchantId.equals( other$removeMerchantId ) )
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass adding fields would override this along with
     * equals and hashCode, so mixed-type comparisons are refused.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLedgerInfoPO;
    }

    /**
     * Folds each field into an int as result = result * 59 + fieldHash, using 43 for null, over
     * the same fields as equals. For example, with payLedgerId = 7L and payLedgerItemId null, the
     * steps give 1 * 59 + 7 = 66 and then 66 * 59 + 43 = 3937. Later products past
     * Integer.MAX_VALUE wrap around silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payLedgerId = this.getPayLedgerId();
        result = result * PRIME + ( $payLedgerId == null ? 43 : $payLedgerId.hashCode() );
        final Object $payLedgerItemId = this.getPayLedgerItemId();
        result = result * PRIME + ( $payLedgerItemId == null ? 43 : $payLedgerItemId.hashCode() );
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ( $payOrderId == null ? 43 : $payOrderId.hashCode() );
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ( $refundId == null ? 43 : $refundId.hashCode() );
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ( $merchantId == null ? 43 : $merchantId.hashCode() );
        final Object $ledgerTotalAmount = this.getLedgerTotalAmount();
        // A BigDecimal hash also depends on scale, so 10.0 and 10.00 hash differently. This stays
        // consistent with the scale-sensitive equals.
        result = result * PRIME + ( $ledgerTotalAmount == null ? 43 : $ledgerTotalAmount.hashCode() );
        final Object $payItemRefundAmount = this.getPayItemRefundAmount();
        result = result * PRIME + ( $payItemRefundAmount == null ? 43 : $payItemRefundAmount.hashCode() );
        final Object $payLedgerItemRefundAmount = this.getPayLedgerItemRefundAmount();
        result = result * PRIME + ( $payLedgerItemRefundAmount == null ? 43 : $payLedgerItemRefundAmount.hashCode() );
        final Object $payOrRefund = this.getPayOrRefund();
        result = result * PRIME + ( $payOrRefund == null ? 43 : $payOrRefund.hashCode() );
        final Object $serviceOrPay = this.getServiceOrPay();
        result = result * PRIME + ( $serviceOrPay == null ? 43 : $serviceOrPay.hashCode() );
        final Object $createTime = this.getCreateTime();
        // A Date hashes from its millisecond value, matching the millisecond comparison in equals.
        result = result * PRIME + ( $createTime == null ? 43 : $createTime.hashCode() );
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ( $createTimeStart == null ? 43 : $createTimeStart.hashCode() );
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ( $createTimeEnd == null ? 43 : $createTimeEnd.hashCode() );
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ( $orderBy == null ? 43 : $orderBy.hashCode() );
        final Object $payLedgerItemIds = this.getPayLedgerItemIds();
        result = result * PRIME + ( $payLedgerItemIds == null ? 43 : $payLedgerItemIds.hashCode() );
        final Object $removeMerchantId = this.getRemoveMerchantId();
        result = result * PRIME + ( $removeMerchantId == null ? 43 : $removeMerchantId.hashCode() );
        return result;
    }

    /**
     * Builds the text from the getters, so null fields print as "null". A BigDecimal prints
     * through its own toString, which can use exponent form such as 1E+3. A Date prints in the JVM
     * default time zone, so the same instant can print differently on machines set to different
     * zones.
     */
    public String toString() {
        return "FscLedgerInfoPO(payLedgerId=" + this.getPayLedgerId() + ", payLedgerItemId=" + this.getPayLedgerItemId() + ", payOrderId=" + this.getPayOrderId() + ", refundId=" + this.getRefundId() + ", merchantId=" + this.getMerchantId() + ", ledgerTotalAmount=" + this.getLedgerTotalAmount() + ", payItemRefundAmount=" + this.getPayItemRefundAmount() + ", payLedgerItemRefundAmount=" + this.getPayLedgerItemRefundAmount() + ", payOrRefund=" + this.getPayOrRefund() + ", serviceOrPay=" + this.getServiceOrPay() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", orderBy=" + this.getOrderBy() + ", payLedgerItemIds=" + this.getPayLedgerItemIds() + ", removeMerchantId=" + this.getRemoveMerchantId() + ")";
    }
}
