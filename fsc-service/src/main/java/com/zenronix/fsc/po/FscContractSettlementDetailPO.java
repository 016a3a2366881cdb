/*
 * A mutable, serializable data holder for one settlement-detail record: plain private fields, each
 * with a getter and a setter, plus lists of ids, an ordering string and several invoiced and total
 * amounts. Nothing here checks, derives or links one field from another; each setter stores
 * exactly what it is given. equals, hashCode and toString are built from all 29 fields, always
 * read through the getters in the same fixed order. So any change to any field, including the
 * lists and the ordering string, changes equality and the hash.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable with a fixed serialVersionUID. Every field type used here (Long,
 * Integer, String, BigDecimal) is serializable, and the two lists are serializable when the List
 * implementation passed in is.
 */
public class FscContractSettlementDetailPO implements Serializable {

    /**
     * Pinning the UID keeps streams written before a field change readable. If it were removed,
     * Java would compute one from the class shape, and adding or removing any field would then
     * make old data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6865930585531418202L;

    private Long detailId;

    private Long contractId;

    private Integer payType;

    private String panelPointCode;

    private String panelPointName;

    private Integer days;

    /**
     * BigDecimal amounts keep their scale. Because equals and hashCode below use
     * BigDecimal.equals, a payPercent of 10.0 and one of 10.00 make two otherwise identical
     * objects unequal.
     */
    private BigDecimal payPercent;

    private BigDecimal planAmount;

    private String paymentType;

    private Long shouldPayId;

    /**
     * settleAmt and settleAmtLocal are independent fields. No code here computes one from the
     * other or from exchangeRate, so callers must set both.
     */
    private BigDecimal settleAmt;
    private BigDecimal settleAmtLocal;

    /**
     * version is a plain Long with no increment logic in this class. It takes part in equals, so
     * two copies of the same record that differ only in version compare unequal.
     */
    private Long version;

    /**
     * The list fields hold the caller's List reference as given. Adding to that list later
     * silently changes this object's equals result and hashCode.
     */
    private List<Long> detailIds;

    /**
     * orderBy is an ordinary String that also feeds equals and hashCode. Two objects that differ
     * only in orderBy are therefore unequal.
     */
    private String orderBy;

    private List<Long> shouldPayIds;

    /**
     * id and detailId are separate fields that are compared separately. No setter keeps them in
     * step, so either may be null while the other is set.
     */
    private Long id;
    private Long relateId;
    private BigDecimal totalInvoicedAmt;
    private BigDecimal totalInvoicedLocalAmt;
    private BigDecimal totalLeaveInvoicedAmt;
    private BigDecimal totalLeaveInvoicedLocalAmt;
    private BigDecimal totalAmt;
    private BigDecimal totalLocalAmt;
    /**
     * exchangeRate is a String, not a BigDecimal, so it is compared as text. For example, "7.1"
     * and "7.10" are unequal, and no numeric parsing happens in this class.
     */
    private String exchangeRate;
    private Long orderId;
    /**
     * taxRate follows the same scale-sensitive BigDecimal comparison as the other amounts.
     */
    private BigDecimal taxRate;
    private String subSubjecCode;
    private String subSubjecName;

    public Long getDetailId() {
        return detailId;
    }

    public Long getContractId() {
        return contractId;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPanelPointCode() {
        return panelPointCode;
    }

    public String getPanelPointName() {
        return panelPointName;
    }

    public Integer getDays() {
        return days;
    }

    public BigDecimal getPayPercent() {
        return payPercent;
    }

    public BigDecimal getPlanAmount() {
        return planAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    public BigDecimal getSettleAmtLocal() {
        return settleAmtLocal;
    }

    public Long getVersion() {
        return version;
    }

    public List<Long> getDetailIds() {
        return detailIds;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    public Long getId() {
        return id;
    }

    public Long getRelateId() {
        return relateId;
    }

    public BigDecimal getTotalInvoicedAmt() {
        return totalInvoicedAmt;
    }

    public BigDecimal getTotalInvoicedLocalAmt() {
        return totalInvoicedLocalAmt;
    }

    public BigDecimal getTotalLeaveInvoicedAmt() {
        return totalLeaveInvoicedAmt;
    }

    public BigDecimal getTotalLeaveInvoicedLocalAmt() {
        return totalLeaveInvoicedLocalAmt;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getTotalLocalAmt() {
        return totalLocalAmt;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public Long getOrderId() {
        return orderId;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getSubSubjecCode() {
        return subSubjecCode;
    }

    public String getSubSubjecName() {
        return subSubjecName;
    }

    /**
     * Setters perform no validation. Null is accepted for every field and is handled explicitly by
     * equals, hashCode and toString.
     */
    public void setDetailId(final Long detailId) {
        this.detailId = detailId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPanelPointCode(final String panelPointCode) {
        this.panelPointCode = panelPointCode;
    }

    public void setPanelPointName(final String panelPointName) {
        this.panelPointName = panelPointName;
    }

    public void setDays(final Integer days) {
        this.days = days;
    }

    public void setPayPercent(final BigDecimal payPercent) {
        this.payPercent = payPercent;
    }

    public void setPlanAmount(final BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    public void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setSettleAmtLocal(final BigDecimal settleAmtLocal) {
        this.settleAmtLocal = settleAmtLocal;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    /**
     * A null list and an empty list are not the same state here. In equals, null versus [] is
     * unequal. In hashCode, null contributes 43 while an empty List contributes 1.
     */
    public void setDetailIds(final List<Long> detailIds) {
        this.detailIds = detailIds;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRelateId(final Long relateId) {
        this.relateId = relateId;
    }

    public void setTotalInvoicedAmt(final BigDecimal totalInvoicedAmt) {
        this.totalInvoicedAmt = totalInvoicedAmt;
    }

    public void setTotalInvoicedLocalAmt(final BigDecimal totalInvoicedLocalAmt) {
        this.totalInvoicedLocalAmt = totalInvoicedLocalAmt;
    }

    public void setTotalLeaveInvoicedAmt(final BigDecimal totalLeaveInvoicedAmt) {
        this.totalLeaveInvoicedAmt = totalLeaveInvoicedAmt;
    }

    public void setTotalLeaveInvoicedLocalAmt(final BigDecimal totalLeaveInvoicedLocalAmt) {
        this.totalLeaveInvoicedLocalAmt = totalLeaveInvoicedLocalAmt;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalLocalAmt(final BigDecimal totalLocalAmt) {
        this.totalLocalAmt = totalLocalAmt;
    }

    /**
     * Any text is stored unchanged, including an empty or non-numeric string, because nothing here
     * parses it.
     */
    public void setExchangeRate(final String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setSubSubjecCode(final String subSubjecCode) {
        this.subSubjecCode = subSubjecCode;
    }

    public void setSubSubjecName(final String subSubjecName) {
        this.subSubjecName = subSubjecName;
    }

    /**
     * Equality is field-by-field over all 29 fields, in declaration order, and returns false at
     * the first mismatch. It is reflexive through the identity check first, and it rejects null
     * because instanceof is false for null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscContractSettlementDetailPO)) return false;
        final FscContractSettlementDetailPO other = (FscContractSettlementDetailPO) o;
        // The other object's canEqual is called with this object so the test runs in both
        // directions. A subclass that overrides canEqual can refuse equality with a plain
        // instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$detailId = this.getDetailId();
        final Object other$detailId = other.getDetailId();
        // Each field uses the same null-safe pattern: two nulls match, null against non-null
        // fails, and otherwise the field's own equals decides.
        if (this$detailId == null ? other$detailId != null : !this$detailId.equals(other$detailId)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$panelPointCode = this.getPanelPointCode();
        final Object other$panelPointCode = other.getPanelPointCode();
        if (this$panelPointCode == null ? other$panelPointCode != null : !this$panelPointCode.equals(other$panelPointCode))
            return false;
        final Object this$panelPointName = this.getPanelPointName();
        final Object other$panelPointName = other.getPanelPointName();
        if (this$panelPointName == null ? other$panelPointName != null : !this$panelPointName.equals(other$panelPointName))
            return false;
        final Object this$days = this.getDays();
        final Object other$days = other.getDays();
        if (this$days == null ? other$days != null : !this$days.equals(other$days)) return false;
        final Object this$payPercent = this.getPayPercent();
        final Object other$payPercent = other.getPayPercent();
        // payPercent, like every BigDecimal here, uses BigDecimal.equals, which compares value and
        // scale. So new BigDecimal("5") and new BigDecimal("5.0") fail this check even though
        // compareTo gives 0.
        if (this$payPercent == null ? other$payPercent != null : !this$payPercent.equals(other$payPercent))
            return false;
        final Object this$planAmount = this.getPlanAmount();
        final Object other$planAmount = other.getPlanAmount();
        if (this$planAmount == null ? other$planAmount != null : !this$planAmount.equals(other$planAmount))
            return false;
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$settleAmtLocal = this.getSettleAmtLocal();
        final Object other$settleAmtLocal = other.getSettleAmtLocal();
        if (this$settleAmtLocal == null ? other$settleAmtLocal != null : !this$settleAmtLocal.equals(other$settleAmtLocal))
            return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        final Object this$detailIds = this.getDetailIds();
        final Object other$detailIds = other.getDetailIds();
        // List equality is element-wise and order-sensitive, so detailIds [1, 2] and [2, 1] make
        // the objects unequal.
        if (this$detailIds == null ? other$detailIds != null : !this$detailIds.equals(other$detailIds)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$relateId = this.getRelateId();
        final Object other$relateId = other.getRelateId();
        if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId)) return false;
        final Object this$totalInvoicedAmt = this.getTotalInvoicedAmt();
        final Object other$totalInvoicedAmt = other.getTotalInvoicedAmt();
        if (this$totalInvoicedAmt == null ? other$totalInvoicedAmt != null : !this$totalInvoicedAmt.equals(other$totalInvoicedAmt))
            return false;
        final Object this$totalInvoicedLocalAmt = this.getTotalInvoicedLocalAmt();
        final Object other$totalInvoicedLocalAmt = other.getTotalInvoicedLocalAmt();
        if (this$totalInvoicedLocalAmt == null ? other$totalInvoicedLocalAmt != null : !this$totalInvoicedLocalAmt.equals(other$totalInvoicedLocalAmt))
            return false;
        final Object this$totalLeaveInvoicedAmt = this.getTotalLeaveInvoicedAmt();
        final Object other$totalLeaveInvoicedAmt = other.getTotalLeaveInvoicedAmt();
        if (this$totalLeaveInvoicedAmt == null ? other$totalLeaveInvoicedAmt != null : !this$totalLeaveInvoicedAmt.equals(other$totalLeaveInvoicedAmt))
            return false;
        final Object this$totalLeaveInvoicedLocalAmt = this.getTotalLeaveInvoicedLocalAmt();
        final Object other$totalLeaveInvoicedLocalAmt = other.getTotalLeaveInvoicedLocalAmt();
        if (this$totalLeaveInvoicedLocalAmt == null ? other$totalLeaveInvoicedLocalAmt != null : !this$totalLeaveInvoicedLocalAmt.equals(other$totalLeaveInvoicedLocalAmt))
            return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$totalLocalAmt = this.getTotalLocalAmt();
        final Object other$totalLocalAmt = other.getTotalLocalAmt();
        if (this$totalLocalAmt == null ? other$totalLocalAmt != null : !this$totalLocalAmt.equals(other$totalLocalAmt))
            return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$subSubjecCode = this.getSubSubjecCode();
        final Object other$subSubjecCode = other.getSubSubjecCode();
        if (this$subSubjecCode == null ? other$subSubjecCode != null : !this$subSubjecCode.equals(other$subSubjecCode))
            return false;
        final Object this$subSubjecName = this.getSubSubjecName();
        final Object other$subSubjecName = other.getSubSubjecName();
        if (this$subSubjecName == null ? other$subSubjecName != null : !this$subSubjecName.equals(other$subSubjecName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals relies on it so that a subclass can
     * narrow which objects it will accept as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractSettlementDetailPO;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier for each step, and 43 is the fixed value a null field contributes.
        // Together they keep the hash consistent with the null handling in equals.
        final int PRIME = 59;
        int result = 1;
        final Object $detailId = this.getDetailId();
        // Worked first step: result starts at 1. A null detailId gives 1*59+43 = 102, while
        // detailId 5L gives 1*59+5 = 64. A null contractId after 102 then gives 102*59+43 = 6061.
        result = result * PRIME + ($detailId == null ? 43 : $detailId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $panelPointCode = this.getPanelPointCode();
        result = result * PRIME + ($panelPointCode == null ? 43 : $panelPointCode.hashCode());
        final Object $panelPointName = this.getPanelPointName();
        result = result * PRIME + ($panelPointName == null ? 43 : $panelPointName.hashCode());
        final Object $days = this.getDays();
        result = result * PRIME + ($days == null ? 43 : $days.hashCode());
        final Object $payPercent = this.getPayPercent();
        result = result * PRIME + ($payPercent == null ? 43 : $payPercent.hashCode());
        final Object $planAmount = this.getPlanAmount();
        result = result * PRIME + ($planAmount == null ? 43 : $planAmount.hashCode());
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $settleAmtLocal = this.getSettleAmtLocal();
        result = result * PRIME + ($settleAmtLocal == null ? 43 : $settleAmtLocal.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $detailIds = this.getDetailIds();
        result = result * PRIME + ($detailIds == null ? 43 : $detailIds.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $shouldPayIds = this.getShouldPayIds();
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $relateId = this.getRelateId();
        result = result * PRIME + ($relateId == null ? 43 : $relateId.hashCode());
        final Object $totalInvoicedAmt = this.getTotalInvoicedAmt();
        result = result * PRIME + ($totalInvoicedAmt == null ? 43 : $totalInvoicedAmt.hashCode());
        final Object $totalInvoicedLocalAmt = this.getTotalInvoicedLocalAmt();
        result = result * PRIME + ($totalInvoicedLocalAmt == null ? 43 : $totalInvoicedLocalAmt.hashCode());
        final Object $totalLeaveInvoicedAmt = this.getTotalLeaveInvoicedAmt();
        result = result * PRIME + ($totalLeaveInvoicedAmt == null ? 43 : $totalLeaveInvoicedAmt.hashCode());
        final Object $totalLeaveInvoicedLocalAmt = this.getTotalLeaveInvoicedLocalAmt();
        result = result * PRIME + ($totalLeaveInvoicedLocalAmt == null ? 43 : $totalLeaveInvoicedLocalAmt.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $totalLocalAmt = this.getTotalLocalAmt();
        result = result * PRIME + ($totalLocalAmt == null ? 43 : $totalLocalAmt.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $subSubjecCode = this.getSubSubjecCode();
        result = result * PRIME + ($subSubjecCode == null ? 43 : $subSubjecCode.hashCode());
        final Object $subSubjecName = this.getSubSubjecName();
        result = result * PRIME + ($subSubjecName == null ? 43 : $subSubjecName.hashCode());
        // Over 29 multiply-and-add steps the int overflows and wraps silently, which is harmless
        // for hashing. The result depends on every mutable field, so an instance changed after
        // being placed in a HashSet or used as a HashMap key will no longer be found there.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order. Null prints as "null", lists print
        // through their own toString, and BigDecimal values use BigDecimal.toString, so scale such
        // as 10.00 is shown as stored.
        return "FscContractSettlementDetailPO(detailId=" + this.getDetailId() + ", contractId=" + this.getContractId() + ", payType=" + this.getPayType() + ", panelPointCode=" + this.getPanelPointCode() + ", panelPointName=" + this.getPanelPointName() + ", days=" + this.getDays() + ", payPercent=" + this.getPayPercent() + ", planAmount=" + this.getPlanAmount() + ", paymentType=" + this.getPaymentType() + ", shouldPayId=" + this.getShouldPayId() + ", settleAmt=" + this.getSettleAmt() + ", settleAmtLocal=" + this.getSettleAmtLocal() + ", version=" + this.getVersion() + ", detailIds=" + this.getDetailIds() + ", orderBy=" + this.getOrderBy() + ", shouldPayIds=" + this.getShouldPayIds() + ", id=" + this.getId() + ", relateId=" + this.getRelateId() + ", totalInvoicedAmt=" + this.getTotalInvoicedAmt() + ", totalInvoicedLocalAmt=" + this.getTotalInvoicedLocalAmt() + ", totalLeaveInvoicedAmt=" + this.getTotalLeaveInvoicedAmt() + ", totalLeaveInvoicedLocalAmt=" + this.getTotalLeaveInvoicedLocalAmt() + ", totalAmt=" + this.getTotalAmt() + ", totalLocalAmt=" + this.getTotalLocalAmt() + ", exchangeRate=" + this.getExchangeRate() + ", orderId=" + this.getOrderId() + ", taxRate=" + this.getTaxRate() + ", subSubjecCode=" + this.getSubSubjecCode() + ", subSubjecName=" + this.getSubSubjecName() + ")";
    }
}
