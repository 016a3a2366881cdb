/*
 * Request for automatic settlement by supplier. It carries the supplier ID, the purchase orders
 * added and removed in this period, a bill date kept as a plain string, and the same two
 * node-check values as the purchase-order variant. The setters store the lists by reference and
 * the getters return them the same way, so a caller that mutates a list after setting it also
 * changes this object and its hash. equals, hashCode and toString each read all six fields through
 * the getters, in declaration order.
 */
package com.zenronix.fsc.bill.comb.bo;

import java.util.List;

/**
 * @Description 本平台代运营单位账户支付结算单自动生成按照供应商
 */
public class FscSelfAccountSupAutoSettleCombReqBO {
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 本期添加的采购单
     */
    private List<Long> purchaseIds;
    /**
     * 本期移除的采购单
     */
    private List<Long> removePurIds;
    /**
     * 支付日期
     */
    private String billDate;
    /**
     * 校验是否在当前节点
     */
    private Integer preStatus;

    /**
     * 校验是否在当前结点
     */
    private Long preId;

    public Long getSupplierId() {
        return this.supplierId;
    }

    public List<Long> getPurchaseIds() {
        return this.purchaseIds;
    }

    public List<Long> getRemovePurIds() {
        return this.removePurIds;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public Integer getPreStatus() {
        return this.preStatus;
    }

    public Long getPreId() {
        return this.preId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaseIds(final List<Long> purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    public void setRemovePurIds(final List<Long> removePurIds) {
        this.removePurIds = removePurIds;
    }

    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setPreStatus(final Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSelfAccountSupAutoSettleCombReqBO)) return false;
        final FscSelfAccountSupAutoSettleCombReqBO other = (FscSelfAccountSupAutoSettleCombReqBO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaseIds = this.getPurchaseIds();
        final Object other$purchaseIds = other.getPurchaseIds();
        // Lists compare element by element in order through List.equals, so purchaseIds [1, 2] and
        // [2, 1] are unequal, and an empty list differs from null.
        if (this$purchaseIds == null ? other$purchaseIds != null : !this$purchaseIds.equals(other$purchaseIds))
            return false;
        final Object this$removePurIds = this.getRemovePurIds();
        final Object other$removePurIds = other.getRemovePurIds();
        if (this$removePurIds == null ? other$removePurIds != null : !this$removePurIds.equals(other$removePurIds))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        // billDate is compared as text, so two strings naming the same day in different formats
        // count as different.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$preStatus = this.getPreStatus();
        final Object other$preStatus = other.getPreStatus();
        if (this$preStatus == null ? other$preStatus != null : !this$preStatus.equals(other$preStatus)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountSupAutoSettleCombReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        // Each field folds in as result*59 plus its hash, with 43 standing for null. A null
        // preStatus and a preStatus of 43 therefore add the same amount, though equals still tells
        // them apart.
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaseIds = this.getPurchaseIds();
        // A list's hash depends on its elements and their order, so reordering purchaseIds changes
        // the result.
        result = result * PRIME + ($purchaseIds == null ? 43 : $purchaseIds.hashCode());
        final Object $removePurIds = this.getRemovePurIds();
        result = result * PRIME + ($removePurIds == null ? 43 : $removePurIds.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $preStatus = this.getPreStatus();
        result = result * PRIME + ($preStatus == null ? 43 : $preStatus.hashCode());
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and null fields print as null.
        return "FscSelfAccountSupAutoSettleCombReqBO(supplierId=" + this.getSupplierId() + ", purchaseIds=" + this.getPurchaseIds() + ", removePurIds=" + this.getRemovePurIds() + ", billDate=" + this.getBillDate() + ", preStatus=" + this.getPreStatus() + ", preId=" + this.getPreId() + ")";
    }

    /**
     * The no-argument constructor leaves every field null; callers fill the fields through the
     * setters.
     */
    public FscSelfAccountSupAutoSettleCombReqBO() {
    }
}
