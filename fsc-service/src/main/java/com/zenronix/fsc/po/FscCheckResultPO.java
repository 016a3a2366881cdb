/*
 * A serializable, mutable holder for one reconciliation record and its query inputs. It carries
 * order and supplier identifiers, three BigDecimal amounts, a status, check times with start and
 * end bounds, operator details, a sort string, a table suffix, a PDF link and tenant and push
 * fields. Most accessors, equals, hashCode and toString are written out by hand, and Lombok @Data
 * adds only the members that are missing. Because of that split, equality, hashing and the text
 * form cover the first eighteen fields. The five fields declared after toString are left out of
 * all three.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscCheckResultPO implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after compatible field changes. Changing it
     * makes streams written earlier fail to deserialize.
     */
    private static final long serialVersionUID = -8519892911606876443L;

    private Long acceptOrderId;//验收单ID

    /**
     * The setter stores the caller's list reference directly. Later changes to that list show
     * through this object and change its equals and hashCode.
     */
    private List<Long> acceptOrderIds;//验收单ID

    private Long orderId;//订单ID

    private Long supplierId;//供应商ID

    private Long operSn;//运营商id

    private String otherNo;//外部订单号

    /**
     * All three amounts are BigDecimal, so equals compares scale as well as value. For example,
     * 5.0 and 5.00 make two records unequal.
     */
    private BigDecimal otherAmount;//成本价金额

    private BigDecimal amount;//运营商提供金额

    private BigDecimal saleAmount;//销售价金额

    private Integer status;//对账状态

    private Date checkTime;//对账时间

    /**
     * Only a value holder with checkTimeEnd. Nothing in this class checks that start is not after
     * end, or that either bound is set.
     */
    private Date checkTimeStart;//对账开始时间

    private Date checkTimeEnd;//对账结束时间

    private Long operId;//操作人person_id



    private String operName;//操作人员姓名

    /**
     * Held as free text. This class does not check or restrict it.
     */
    private String orderBy;//排序响应参数

    private String dataAchiveTabSuffix;

    private String checkPdfUrl;


    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getOperSn() {
        return this.operSn;
    }

    public String getOtherNo() {
        return this.otherNo;
    }

    public BigDecimal getOtherAmount() {
        return this.otherAmount;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getSaleAmount() {
        return this.saleAmount;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Date getCheckTime() {
        return this.checkTime;
    }

    public Date getCheckTimeStart() {
        return this.checkTimeStart;
    }

    public Date getCheckTimeEnd() {
        return this.checkTimeEnd;
    }

    public Long getOperId() {
        return this.operId;
    }



    public String getOperName() {
        return this.operName;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getDataAchiveTabSuffix() {
        return this.dataAchiveTabSuffix;
    }

    public String getCheckPdfUrl() {
        return this.checkPdfUrl;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setOperSn(final Long operSn) {
        this.operSn = operSn;
    }

    public void setOtherNo(final String otherNo) {
        this.otherNo = otherNo;
    }

    public void setOtherAmount(final BigDecimal otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setSaleAmount(final BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCheckTime(final Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckTimeStart(final Date checkTimeStart) {
        this.checkTimeStart = checkTimeStart;
    }

    public void setCheckTimeEnd(final Date checkTimeEnd) {
        this.checkTimeEnd = checkTimeEnd;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }



    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setDataAchiveTabSuffix(final String dataAchiveTabSuffix) {
        this.dataAchiveTabSuffix = dataAchiveTabSuffix;
    }

    public void setCheckPdfUrl(final String checkPdfUrl) {
        this.checkPdfUrl = checkPdfUrl;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Two nulls
     * count as equal, while null against a value does not. Only the eighteen fields listed here
     * take part.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckResultPO)) return false;
        final FscCheckResultPO other = (FscCheckResultPO) o;
        // Asking the other object's canEqual keeps the check symmetric. A subclass that overrides
        // canEqual to reject this type makes both directions return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        // Long.equals also compares by type, so an equal number stored as another Number type
        // would not match. Here the field type fixes it to Long.
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        // List equality is element by element and depends on order. So [1, 2] and [2, 1] count as
        // different.
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) return false;
        final Object this$otherNo = this.getOtherNo();
        final Object other$otherNo = other.getOtherNo();
        if (this$otherNo == null ? other$otherNo != null : !this$otherNo.equals(other$otherNo)) return false;
        final Object this$otherAmount = this.getOtherAmount();
        final Object other$otherAmount = other.getOtherAmount();
        if (this$otherAmount == null ? other$otherAmount != null : !this$otherAmount.equals(other$otherAmount))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$saleAmount = this.getSaleAmount();
        final Object other$saleAmount = other.getSaleAmount();
        if (this$saleAmount == null ? other$saleAmount != null : !this$saleAmount.equals(other$saleAmount))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$checkTime = this.getCheckTime();
        final Object other$checkTime = other.getCheckTime();
        // Date.equals compares millisecond timestamps. Two times that differ only in milliseconds
        // are unequal.
        if (this$checkTime == null ? other$checkTime != null : !this$checkTime.equals(other$checkTime)) return false;
        final Object this$checkTimeStart = this.getCheckTimeStart();
        final Object other$checkTimeStart = other.getCheckTimeStart();
        if (this$checkTimeStart == null ? other$checkTimeStart != null : !this$checkTimeStart.equals(other$checkTimeStart))
            return false;
        final Object this$checkTimeEnd = this.getCheckTimeEnd();
        final Object other$checkTimeEnd = other.getCheckTimeEnd();
        if (this$checkTimeEnd == null ? other$checkTimeEnd != null : !this$checkTimeEnd.equals(other$checkTimeEnd))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$dataAchiveTabSuffix = this.getDataAchiveTabSuffix();
        final Object other$dataAchiveTabSuffix = other.getDataAchiveTabSuffix();
        if (this$dataAchiveTabSuffix == null ? other$dataAchiveTabSuffix != null : !this$dataAchiveTabSuffix.equals(other$dataAchiveTabSuffix))
            return false;
        final Object this$checkPdfUrl = this.getCheckPdfUrl();
        final Object other$checkPdfUrl = other.getCheckPdfUrl();
        if (this$checkPdfUrl == null ? other$checkPdfUrl != null : !this$checkPdfUrl.equals(other$checkPdfUrl))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own state must
     * override this method to stay symmetric with equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckResultPO;
    }

    /**
     * Built from the same eighteen fields as equals, so equal objects give equal hashes. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null. With the first two fields null:
     * 1*59+43 = 102, then 102*59+43 = 6061. The int arithmetic wraps on overflow, which hashing
     * allows.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $acceptOrderId = this.getAcceptOrderId();
        // Mutating any of these fields while the object is a key in a hash-based collection moves
        // it to the wrong bucket, so later lookups miss it.
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $otherNo = this.getOtherNo();
        result = result * PRIME + ($otherNo == null ? 43 : $otherNo.hashCode());
        final Object $otherAmount = this.getOtherAmount();
        result = result * PRIME + ($otherAmount == null ? 43 : $otherAmount.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $saleAmount = this.getSaleAmount();
        result = result * PRIME + ($saleAmount == null ? 43 : $saleAmount.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $checkTime = this.getCheckTime();
        result = result * PRIME + ($checkTime == null ? 43 : $checkTime.hashCode());
        final Object $checkTimeStart = this.getCheckTimeStart();
        result = result * PRIME + ($checkTimeStart == null ? 43 : $checkTimeStart.hashCode());
        final Object $checkTimeEnd = this.getCheckTimeEnd();
        result = result * PRIME + ($checkTimeEnd == null ? 43 : $checkTimeEnd.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $dataAchiveTabSuffix = this.getDataAchiveTabSuffix();
        result = result * PRIME + ($dataAchiveTabSuffix == null ? 43 : $dataAchiveTabSuffix.hashCode());
        final Object $checkPdfUrl = this.getCheckPdfUrl();
        result = result * PRIME + ($checkPdfUrl == null ? 43 : $checkPdfUrl.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as "null", and the list prints through its own toString. The five
        // fields declared after this method do not appear in the text.
        return "FscCheckResultPO(acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", orderId=" + this.getOrderId() + ", supplierId=" + this.getSupplierId() + ", operSn=" + this.getOperSn() + ", otherNo=" + this.getOtherNo() + ", otherAmount=" + this.getOtherAmount() + ", amount=" + this.getAmount() + ", saleAmount=" + this.getSaleAmount() + ", status=" + this.getStatus() + ", checkTime=" + this.getCheckTime() + ", checkTimeStart=" + this.getCheckTimeStart() + ", checkTimeEnd=" + this.getCheckTimeEnd() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", orderBy=" + this.getOrderBy() + ", dataAchiveTabSuffix=" + this.getDataAchiveTabSuffix() + ", checkPdfUrl=" + this.getCheckPdfUrl() + ")";
    }

    //集合
    private List<Long> orderIds;

    /**
     * Declared after equals, hashCode and toString, so orderIds has no effect on equality, hashing
     * or the text form. The setter below keeps the caller's list reference as is.
     */
    public List<Long> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    private Long sysTenantId;

    private String sysTenantName;

    private Date pushTime;

    private String pushStatus;
}
