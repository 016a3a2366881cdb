/*
 * Carries the result of a per-order statistics lookup: order identity and timestamps, sale and
 * purchase amounts, a source string, a sale state, five merge counters, an abort time and four
 * lists of ship, invoice, claim and pay records. It extends FscRspBaseBO and does no work beyond
 * storing what the setters are given. equals, hashCode and toString all read the eighteen fields
 * in declaration order through the getters, so a new field must be added to all three for equal
 * objects to keep hashing alike.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalClaimBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalInvoiceBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalPayBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalShipBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FscForOrderStatisticalBusiRspBO extends FscRspBaseBO {
    /**
     * Fixed serial version used when instances are serialized; data written under another value
     * fails to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 9067430778759546689L;

    private Long orderId;
    private String orderCode;
    /**
     * The three Date fields are stored and returned by reference, and Date is mutable, so a caller
     * that changes a returned Date alters this object and its hash; Date.equals compares
     * millisecond instants.
     */
    private Date createTime;
    private Date auditDate;
    /**
     * Both fee amounts are compared with BigDecimal.equals, which counts scale: 10.5 and 10.50
     * make two responses unequal even though compareTo reports them as the same value.
     */
    private BigDecimal saleFee;
    private BigDecimal purchaseFee;
    private String orderSource;
    private Integer saleState;
    /**
     * Five boxed counters that stay null until set; equals treats null and 0 as different, so a
     * response with a count of 0 does not equal one whose count was never set.
     */
    private Integer mergeTotalNum;
    private Integer mergeShipNum;
    private Integer mergeInvoiceNum;
    private Integer mergeClaimNum;
    private Integer mergePayNum;
    private Date abortTime;
    /**
     * Lists are stored by the reference passed in, not copied, so changes the caller makes
     * afterwards show up here; List.equals matches them only when their elements are pairwise
     * equal in the same order.
     */
    private List<FscForOrderStatisticalShipBO> shipList;
    private List<FscForOrderStatisticalInvoiceBO> invoiceList;
    private List<FscForOrderStatisticalClaimBO> claimList;
    private List<FscForOrderStatisticalPayBO> payList;

    /**
     * Getters hand back fields exactly as held, with no default substituted for null.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public BigDecimal getSaleFee() {
        return saleFee;
    }

    public BigDecimal getPurchaseFee() {
        return purchaseFee;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getSaleState() {
        return saleState;
    }

    public Integer getMergeTotalNum() {
        return mergeTotalNum;
    }

    public Integer getMergeShipNum() {
        return mergeShipNum;
    }

    public Integer getMergeInvoiceNum() {
        return mergeInvoiceNum;
    }

    public Integer getMergeClaimNum() {
        return mergeClaimNum;
    }

    public Integer getMergePayNum() {
        return mergePayNum;
    }

    public Date getAbortTime() {
        return abortTime;
    }

    public List<FscForOrderStatisticalShipBO> getShipList() {
        return shipList;
    }

    public List<FscForOrderStatisticalInvoiceBO> getInvoiceList() {
        return invoiceList;
    }

    public List<FscForOrderStatisticalClaimBO> getClaimList() {
        return claimList;
    }

    public List<FscForOrderStatisticalPayBO> getPayList() {
        return payList;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setAuditDate(final Date auditDate) {
        this.auditDate = auditDate;
    }

    public void setSaleFee(final BigDecimal saleFee) {
        this.saleFee = saleFee;
    }

    public void setPurchaseFee(final BigDecimal purchaseFee) {
        this.purchaseFee = purchaseFee;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setSaleState(final Integer saleState) {
        this.saleState = saleState;
    }

    public void setMergeTotalNum(final Integer mergeTotalNum) {
        this.mergeTotalNum = mergeTotalNum;
    }

    public void setMergeShipNum(final Integer mergeShipNum) {
        this.mergeShipNum = mergeShipNum;
    }

    public void setMergeInvoiceNum(final Integer mergeInvoiceNum) {
        this.mergeInvoiceNum = mergeInvoiceNum;
    }

    public void setMergeClaimNum(final Integer mergeClaimNum) {
        this.mergeClaimNum = mergeClaimNum;
    }

    public void setMergePayNum(final Integer mergePayNum) {
        this.mergePayNum = mergePayNum;
    }

    public void setAbortTime(final Date abortTime) {
        this.abortTime = abortTime;
    }

    public void setShipList(final List<FscForOrderStatisticalShipBO> shipList) {
        this.shipList = shipList;
    }

    public void setInvoiceList(final List<FscForOrderStatisticalInvoiceBO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setClaimList(final List<FscForOrderStatisticalClaimBO> claimList) {
        this.claimList = claimList;
    }

    public void setPayList(final List<FscForOrderStatisticalPayBO> payList) {
        this.payList = payList;
    }

    /**
     * Returns true only when o is this type, its canEqual accepts this object, and each of the
     * eighteen fields is null on both sides or equal by its own equals. It stops at the first
     * differing field, reaching the four lists last. Any state held in FscRspBaseBO is not
     * compared because super.equals is never called, so two responses that differ only there count
     * as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscForOrderStatisticalBusiRspBO)) return false;
        final FscForOrderStatisticalBusiRspBO other = (FscForOrderStatisticalBusiRspBO) o;
        // Calling canEqual on the other side rather than on this one lets a subclass that narrows
        // canEqual refuse equality with a plain instance, so the result is the same in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$auditDate = this.getAuditDate();
        final Object other$auditDate = other.getAuditDate();
        if (this$auditDate == null ? other$auditDate != null : !this$auditDate.equals(other$auditDate)) return false;
        final Object this$saleFee = this.getSaleFee();
        final Object other$saleFee = other.getSaleFee();
        if (this$saleFee == null ? other$saleFee != null : !this$saleFee.equals(other$saleFee)) return false;
        final Object this$purchaseFee = this.getPurchaseFee();
        final Object other$purchaseFee = other.getPurchaseFee();
        if (this$purchaseFee == null ? other$purchaseFee != null : !this$purchaseFee.equals(other$purchaseFee)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) return false;
        final Object this$saleState = this.getSaleState();
        final Object other$saleState = other.getSaleState();
        if (this$saleState == null ? other$saleState != null : !this$saleState.equals(other$saleState)) return false;
        final Object this$mergeTotalNum = this.getMergeTotalNum();
        final Object other$mergeTotalNum = other.getMergeTotalNum();
        if (this$mergeTotalNum == null ? other$mergeTotalNum != null : !this$mergeTotalNum.equals(other$mergeTotalNum)) return false;
        final Object this$mergeShipNum = this.getMergeShipNum();
        final Object other$mergeShipNum = other.getMergeShipNum();
        if (this$mergeShipNum == null ? other$mergeShipNum != null : !this$mergeShipNum.equals(other$mergeShipNum)) return false;
        final Object this$mergeInvoiceNum = this.getMergeInvoiceNum();
        final Object other$mergeInvoiceNum = other.getMergeInvoiceNum();
        if (this$mergeInvoiceNum == null ? other$mergeInvoiceNum != null : !this$mergeInvoiceNum.equals(other$mergeInvoiceNum)) return false;
        final Object this$mergeClaimNum = this.getMergeClaimNum();
        final Object other$mergeClaimNum = other.getMergeClaimNum();
        if (this$mergeClaimNum == null ? other$mergeClaimNum != null : !this$mergeClaimNum.equals(other$mergeClaimNum)) return false;
        final Object this$mergePayNum = this.getMergePayNum();
        final Object other$mergePayNum = other.getMergePayNum();
        if (this$mergePayNum == null ? other$mergePayNum != null : !this$mergePayNum.equals(other$mergePayNum)) return false;
        final Object this$abortTime = this.getAbortTime();
        final Object other$abortTime = other.getAbortTime();
        if (this$abortTime == null ? other$abortTime != null : !this$abortTime.equals(other$abortTime)) return false;
        final Object this$shipList = this.getShipList();
        final Object other$shipList = other.getShipList();
        if (this$shipList == null ? other$shipList != null : !this$shipList.equals(other$shipList)) return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList)) return false;
        final Object this$claimList = this.getClaimList();
        final Object other$claimList = other.getClaimList();
        if (this$claimList == null ? other$claimList != null : !this$claimList.equals(other$claimList)) return false;
        final Object this$payList = this.getPayList();
        final Object other$payList = other.getPayList();
        if (this$payList == null ? other$payList != null : !this$payList.equals(other$payList)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass can override it to restrict
     * equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscForOrderStatisticalBusiRspBO;
    }

    /**
     * Combines the same eighteen fields as equals, so equal objects always hash the same: result
     * starts at 1, and for each field it becomes result*59 plus that field's hash, or plus 43 when
     * the field is null. For example, orderId 7 and orderCode null give 1*59+7 = 66, then 66*59+43
     * = 3937 before createTime is added; int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $auditDate = this.getAuditDate();
        result = result * PRIME + ($auditDate == null ? 43 : $auditDate.hashCode());
        final Object $saleFee = this.getSaleFee();
        result = result * PRIME + ($saleFee == null ? 43 : $saleFee.hashCode());
        final Object $purchaseFee = this.getPurchaseFee();
        result = result * PRIME + ($purchaseFee == null ? 43 : $purchaseFee.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $saleState = this.getSaleState();
        // An Integer hashes to its own int value, so a sale state of 2 adds exactly 2 at this
        // step.
        result = result * PRIME + ($saleState == null ? 43 : $saleState.hashCode());
        final Object $mergeTotalNum = this.getMergeTotalNum();
        result = result * PRIME + ($mergeTotalNum == null ? 43 : $mergeTotalNum.hashCode());
        final Object $mergeShipNum = this.getMergeShipNum();
        result = result * PRIME + ($mergeShipNum == null ? 43 : $mergeShipNum.hashCode());
        final Object $mergeInvoiceNum = this.getMergeInvoiceNum();
        result = result * PRIME + ($mergeInvoiceNum == null ? 43 : $mergeInvoiceNum.hashCode());
        final Object $mergeClaimNum = this.getMergeClaimNum();
        result = result * PRIME + ($mergeClaimNum == null ? 43 : $mergeClaimNum.hashCode());
        final Object $mergePayNum = this.getMergePayNum();
        result = result * PRIME + ($mergePayNum == null ? 43 : $mergePayNum.hashCode());
        final Object $abortTime = this.getAbortTime();
        result = result * PRIME + ($abortTime == null ? 43 : $abortTime.hashCode());
        final Object $shipList = this.getShipList();
        result = result * PRIME + ($shipList == null ? 43 : $shipList.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        final Object $claimList = this.getClaimList();
        result = result * PRIME + ($claimList == null ? 43 : $claimList.hashCode());
        final Object $payList = this.getPayList();
        // List.hashCode combines element hashes in order, so reordering a list changes the result,
        // matching equals, which also respects order.
        result = result * PRIME + ($payList == null ? 43 : $payList.hashCode());
        return result;
    }

    /**
     * Renders each field through its own toString in declaration order: Dates print in the JVM's
     * default time zone, BigDecimals keep their scale, lists expand into their elements' text and
     * null fields print as "null".
     */
    @Override
    public String toString() {
        return "FscForOrderStatisticalBusiRspBO(orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", createTime=" + this.getCreateTime() + ", auditDate=" + this.getAuditDate() + ", saleFee=" + this.getSaleFee() + ", purchaseFee=" + this.getPurchaseFee() + ", orderSource=" + this.getOrderSource() + ", saleState=" + this.getSaleState() + ", mergeTotalNum=" + this.getMergeTotalNum() + ", mergeShipNum=" + this.getMergeShipNum() + ", mergeInvoiceNum=" + this.getMergeInvoiceNum() + ", mergeClaimNum=" + this.getMergeClaimNum() + ", mergePayNum=" + this.getMergePayNum() + ", abortTime=" + this.getAbortTime() + ", shipList=" + this.getShipList() + ", invoiceList=" + this.getInvoiceList() + ", claimList=" + this.getClaimList() + ", payList=" + this.getPayList() + ")";
    }
}
