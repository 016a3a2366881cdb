/*
 * Holds a flat set of ids, document numbers, amounts, dates and status codes around invoices and
 * refunds as plain mutable fields, with no logic beyond access, comparison and printing. Several
 * keys appear twice, once as a single Long and once as a List<Long>, so one instance can carry
 * either a single value or a group of values for the same key. Callers fill it through setters in
 * any order, and nothing is validated or defaulted, so every field starts null. Equality, hashing
 * and the text form each read all 26 fields through their getters, so two instances are equal only
 * when every field matches.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Only the default constructor exists. Being Serializable means every stored value must be
 * serializable too. For the four List fields that depends on the concrete list a caller passes in;
 * a list that is not serializable makes writing the object fail with NotSerializableException.
 */
public class FscInvoiceRefundRelationPO implements Serializable {
    /**
     * Fixing the stream version id keeps serialized copies readable by this class after
     * recompiles; changing the value makes streams written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -18732358179680428L;

    private Long id;

    private Long invoiceId;

    /**
     * List counterpart of invoiceId. The two are independent fields: setting one never fills or
     * clears the other, and the same holds for refundId/refundIds and fscOrderId/fscOrderIdList.
     */
    private List<Long> invoiceIds;

    private Long refundId;

    private List<Long> refundIds;

    private Long fscOrderId;

    private List<Long> fscOrderIdList;

    private Date createTime;

    private String invoiceNo;

    private String invoiceCode;

    private Integer status;

    /**
     * Amounts here and below are stored exactly as given, with no scale or rounding applied on
     * set, so the scale a caller uses carries into equals and hashCode.
     */
    private BigDecimal amt;

    private Date billDate;

    private BigDecimal refundAmt;

    //发票状态
    private Integer invoiceStatus;

    /**
     * General id list, separate from id and from the other lists; like them it takes part in
     * equality and hashing by content and order.
     */
    private List<Long> ids;

    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;

    private String fullElecNo;

    //查出明细表排除掉入参退单中出现的退单id
    private Long refundIdNot;

    private Long contractId;

    /**
     * Nothing in this class converts between refundType and refundTypeStr, so a caller that wants
     * both must set both, and they can disagree.
     */
    private Integer refundType;

    private String refundTypeStr;

  //item对应的金额
    private BigDecimal refundQualityAmt;
    private Long detailId;

    private Long refundItemId;


    /**
     * Getters return the stored reference itself. A caller that mutates a returned List or Date
     * changes this object, and with it the results of equals and hashCode.
     */
    public Long getId() {
        return id;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Long getRefundId() {
        return refundId;
    }

    public List<Long> getRefundIds() {
        return refundIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIdList() {
        return fscOrderIdList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public Integer getStatus() {
        return status;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public Date getBillDate() {
        return billDate;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public List<Long> getIds() {
        return ids;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public String getFullElecNo() {
        return fullElecNo;
    }

    public Long getRefundIdNot() {
        return refundIdNot;
    }

    public Long getContractId() {
        return contractId;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundTypeStr() {
        return refundTypeStr;
    }

    public BigDecimal getRefundQualityAmt() {
        return refundQualityAmt;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Long getRefundItemId() {
        return refundItemId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Stores the caller's list reference without copying; later changes made through that list
     * show up in this object too.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundIds(List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIdList(List<Long> fscOrderIdList) {
        this.fscOrderIdList = fscOrderIdList;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setFullElecNo(String fullElecNo) {
        this.fullElecNo = fullElecNo;
    }

    public void setRefundIdNot(Long refundIdNot) {
        this.refundIdNot = refundIdNot;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public void setRefundQualityAmt(BigDecimal refundQualityAmt) {
        this.refundQualityAmt = refundQualityAmt;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setRefundItemId(Long refundItemId) {
        this.refundItemId = refundItemId;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Two
     * nulls count as equal; a null against a non-null value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Also covers o == null, since instanceof is false for null, so equals(null) returns false
        // without a NullPointerException.
        if (!(o instanceof FscInvoiceRefundRelationPO)) return false;
        final FscInvoiceRefundRelationPO other = (FscInvoiceRefundRelationPO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then makes the comparison fail in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check used for every field: when this side is null the other must be null too,
        // otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        // List fields compare by List.equals, which needs the same size and equal elements in the
        // same order, so [1, 2] and [2, 1] are unequal.
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIdList = this.getFscOrderIdList();
        final Object other$fscOrderIdList = other.getFscOrderIdList();
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList))
            return false;
        // Date equality is by millisecond value, so two dates that print the same second but
        // differ in milliseconds are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // BigDecimal.equals also checks scale: 1.0 and 1.00 are unequal here although compareTo
        // treats them as the same. The same applies to refundAmt, taxAmt, untaxAmt and
        // refundQualityAmt.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
            return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$fullElecNo = this.getFullElecNo();
        final Object other$fullElecNo = other.getFullElecNo();
        if (this$fullElecNo == null ? other$fullElecNo != null : !this$fullElecNo.equals(other$fullElecNo))
            return false;
        final Object this$refundIdNot = this.getRefundIdNot();
        final Object other$refundIdNot = other.getRefundIdNot();
        if (this$refundIdNot == null ? other$refundIdNot != null : !this$refundIdNot.equals(other$refundIdNot))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        final Object this$refundTypeStr = this.getRefundTypeStr();
        final Object other$refundTypeStr = other.getRefundTypeStr();
        if (this$refundTypeStr == null ? other$refundTypeStr != null : !this$refundTypeStr.equals(other$refundTypeStr))
            return false;
        final Object this$refundQualityAmt = this.getRefundQualityAmt();
        final Object other$refundQualityAmt = other.getRefundQualityAmt();
        if (this$refundQualityAmt == null ? other$refundQualityAmt != null : !this$refundQualityAmt.equals(other$refundQualityAmt))
            return false;
        final Object this$detailId = this.getDetailId();
        final Object other$detailId = other.getDetailId();
        if (this$detailId == null ? other$detailId != null : !this$detailId.equals(other$detailId)) return false;
        final Object this$refundItemId = this.getRefundItemId();
        final Object other$refundItemId = other.getRefundItemId();
        if (this$refundItemId == null ? other$refundItemId != null : !this$refundItemId.equals(other$refundItemId))
            return false;
        // Reached only when all 26 fields matched.
        return true;
    }

    /**
     * Hook called by equals on the other object. It accepts any instance of this class or a
     * subclass, so a subclass can narrow equality by overriding it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceRefundRelationPO;
    }

    @Override
    public int hashCode() {
        // Folds each field into an int as result * 59 + fieldHash, using 43 for a null field, in
        // the same field order equals uses. With id and invoiceId both null the first two steps
        // give 1*59+43 = 102 and then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $invoiceIds = this.getInvoiceIds();
        // List hashes depend on element order, consistent with List.equals, so [1, 2] and [2, 1]
        // usually hash differently.
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundIds = this.getRefundIds();
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIdList = this.getFscOrderIdList();
        result = result * PRIME + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently, which matches
        // equals treating them as unequal.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $fullElecNo = this.getFullElecNo();
        result = result * PRIME + ($fullElecNo == null ? 43 : $fullElecNo.hashCode());
        final Object $refundIdNot = this.getRefundIdNot();
        result = result * PRIME + ($refundIdNot == null ? 43 : $refundIdNot.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $refundTypeStr = this.getRefundTypeStr();
        result = result * PRIME + ($refundTypeStr == null ? 43 : $refundTypeStr.hashCode());
        final Object $refundQualityAmt = this.getRefundQualityAmt();
        result = result * PRIME + ($refundQualityAmt == null ? 43 : $refundQualityAmt.hashCode());
        final Object $detailId = this.getDetailId();
        result = result * PRIME + ($detailId == null ? 43 : $detailId.hashCode());
        final Object $refundItemId = this.getRefundItemId();
        result = result * PRIME + ($refundItemId == null ? 43 : $refundItemId.hashCode());
        // Int overflow wraps silently, which is fine for a hash. Because the value depends on
        // mutable fields, changing any field after the object is stored in a HashSet, or used as a
        // HashMap key, leaves it unreachable under its old bucket.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order. Null fields print as null, lists use
     * their own toString, and dates use Date.toString, which formats in the JVM's default time
     * zone.
     */
    @Override
    public String toString() {
        return "FscInvoiceRefundRelationPO(id=" + this.getId() + ", invoiceId=" + this.getInvoiceId() + ", invoiceIds=" + this.getInvoiceIds() + ", refundId=" + this.getRefundId() + ", refundIds=" + this.getRefundIds() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIdList=" + this.getFscOrderIdList() + ", createTime=" + this.getCreateTime() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", status=" + this.getStatus() + ", amt=" + this.getAmt() + ", billDate=" + this.getBillDate() + ", refundAmt=" + this.getRefundAmt() + ", invoiceStatus=" + this.getInvoiceStatus() + ", ids=" + this.getIds() + ", taxAmt=" + this.getTaxAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", fullElecNo=" + this.getFullElecNo() + ", refundIdNot=" + this.getRefundIdNot() + ", contractId=" + this.getContractId() + ", refundType=" + this.getRefundType() + ", refundTypeStr=" + this.getRefundTypeStr() + ", refundQualityAmt=" + this.getRefundQualityAmt() + ", detailId=" + this.getDetailId() + ", refundItemId=" + this.getRefundItemId() + ")";
    }
}
