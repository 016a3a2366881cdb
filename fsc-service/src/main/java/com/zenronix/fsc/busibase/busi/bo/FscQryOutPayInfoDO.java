/*
 * Carries one to-do item for an outgoing payment as returned by a query. It holds the item id, the
 * order id, the payment order's id, number, end time, amount and state, the invoice code, number
 * and amount, and a list of write-off records. Values move in and out only through plain accessors
 * that never check their input, so any field, the list included, may be null. equals, hashCode and
 * toString each read all eleven fields through their getters, so two instances are equal only when
 * every field matches.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Descrption 查询外部付款待办信息DO
 */
public class FscQryOutPayInfoDO implements Serializable {


    /**
     * Fixed serialization version; changing it makes Java serialization reject instances written
     * with the old value. Serializing an instance also writes the record list, so that list and
     * its elements must be serializable too.
     */
    private static final long serialVersionUID = -5866930862998551858L;
    /**
     * 待办id
     */
    private Long id;
    /**
     * 订单id
     */
    private Long fscOrderId;
    /**
     * 外部付款单ID
     */
    private Long outPayOrderId;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票金额
     */
    private BigDecimal invoiceAmount;
    /**
     * 付款单号
     */
    private String outPayOrderNo;
    /**
     * 付款单截止日期
     */
    private Date outPayEndTime;
    /**
     * 付款金额
     */
    private BigDecimal outPayAmount;
    /**
     * 付款单状态
     */
    private Integer outPayState;
    /**
     * 核销数据
     */
    private List<FscOutPayRecordQryWriteOffDO> recordList;

    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOutPayOrderId() {
        return outPayOrderId;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getOutPayOrderNo() {
        return outPayOrderNo;
    }

    public Date getOutPayEndTime() {
        return outPayEndTime;
    }

    public BigDecimal getOutPayAmount() {
        return outPayAmount;
    }

    public Integer getOutPayState() {
        return outPayState;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing records through the
     * result changes this object and its equals and hashCode results.
     */
    public List<FscOutPayRecordQryWriteOffDO> getRecordList() {
        return recordList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOutPayOrderId(final Long outPayOrderId) {
        this.outPayOrderId = outPayOrderId;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceAmount(final BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setOutPayOrderNo(final String outPayOrderNo) {
        this.outPayOrderNo = outPayOrderNo;
    }

    /**
     * Stores the given Date reference directly, so mutating that Date afterwards also changes this
     * object's end time.
     */
    public void setOutPayEndTime(final Date outPayEndTime) {
        this.outPayEndTime = outPayEndTime;
    }

    public void setOutPayAmount(final BigDecimal outPayAmount) {
        this.outPayAmount = outPayAmount;
    }

    public void setOutPayState(final Integer outPayState) {
        this.outPayState = outPayState;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object. Null is accepted, and equals treats a null list as different from an
     * empty one.
     */
    public void setRecordList(final List<FscOutPayRecordQryWriteOffDO> recordList) {
        this.recordList = recordList;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; two
     * nulls count as equal, while a null and a non-null do not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryOutPayInfoDO)) return false;
        final FscQryOutPayInfoDO other = (FscQryOutPayInfoDO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type is then reported unequal from both sides, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$outPayOrderId = this.getOutPayOrderId();
        final Object other$outPayOrderId = other.getOutPayOrderId();
        if (this$outPayOrderId == null ? other$outPayOrderId != null : !this$outPayOrderId.equals(other$outPayOrderId))
            return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceAmount = this.getInvoiceAmount();
        final Object other$invoiceAmount = other.getInvoiceAmount();
        // BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 make two otherwise
        // identical objects unequal; the payment amount check below behaves the same way.
        if (this$invoiceAmount == null ? other$invoiceAmount != null : !this$invoiceAmount.equals(other$invoiceAmount))
            return false;
        final Object this$outPayOrderNo = this.getOutPayOrderNo();
        final Object other$outPayOrderNo = other.getOutPayOrderNo();
        if (this$outPayOrderNo == null ? other$outPayOrderNo != null : !this$outPayOrderNo.equals(other$outPayOrderNo))
            return false;
        final Object this$outPayEndTime = this.getOutPayEndTime();
        final Object other$outPayEndTime = other.getOutPayEndTime();
        if (this$outPayEndTime == null ? other$outPayEndTime != null : !this$outPayEndTime.equals(other$outPayEndTime))
            return false;
        final Object this$outPayAmount = this.getOutPayAmount();
        final Object other$outPayAmount = other.getOutPayAmount();
        if (this$outPayAmount == null ? other$outPayAmount != null : !this$outPayAmount.equals(other$outPayAmount))
            return false;
        final Object this$outPayState = this.getOutPayState();
        final Object other$outPayState = other.getOutPayState();
        if (this$outPayState == null ? other$outPayState != null : !this$outPayState.equals(other$outPayState))
            return false;
        final Object this$recordList = this.getRecordList();
        final Object other$recordList = other.getRecordList();
        // List.equals matches elements pairwise in order, so the same records in a different order
        // make the objects unequal.
        if (this$recordList == null ? other$recordList != null : !this$recordList.equals(other$recordList))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; equals calls it on the other object, not
     * on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQryOutPayInfoDO;
    }

    /**
     * Folds each field's hash into an int that starts at 1, multiplying by 59 before each
     * addition, with 43 standing in for null. For example, a null id and a null order id give
     * 1*59+43 = 102, then 102*59+43 = 6061. It uses the same fields as equals, so equal objects
     * hash alike. Changing any field after the object is stored in a hash set or used as a map key
     * leaves it in the wrong bucket, and lookups stop finding it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $outPayOrderId = this.getOutPayOrderId();
        result = result * PRIME + ($outPayOrderId == null ? 43 : $outPayOrderId.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceAmount = this.getInvoiceAmount();
        result = result * PRIME + ($invoiceAmount == null ? 43 : $invoiceAmount.hashCode());
        final Object $outPayOrderNo = this.getOutPayOrderNo();
        result = result * PRIME + ($outPayOrderNo == null ? 43 : $outPayOrderNo.hashCode());
        final Object $outPayEndTime = this.getOutPayEndTime();
        result = result * PRIME + ($outPayEndTime == null ? 43 : $outPayEndTime.hashCode());
        final Object $outPayAmount = this.getOutPayAmount();
        result = result * PRIME + ($outPayAmount == null ? 43 : $outPayAmount.hashCode());
        final Object $outPayState = this.getOutPayState();
        result = result * PRIME + ($outPayState == null ? 43 : $outPayState.hashCode());
        final Object $recordList = this.getRecordList();
        result = result * PRIME + ($recordList == null ? 43 : $recordList.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order. The record list prints through the list's toString
     * and each element's toString, so the output grows with the number of records.
     */
    @Override
    public String toString() {
        return "FscQryOutPayInfoDO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", outPayOrderId=" + this.getOutPayOrderId() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceAmount=" + this.getInvoiceAmount() + ", outPayOrderNo=" + this.getOutPayOrderNo() + ", outPayEndTime=" + this.getOutPayEndTime() + ", outPayAmount=" + this.getOutPayAmount() + ", outPayState=" + this.getOutPayState() + ", recordList=" + this.getRecordList() + ")";
    }
}
