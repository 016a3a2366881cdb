/*
 * Holds one invoice detail line as six string fields: order code, line number, invoice amount,
 * invoiced quantity, material code and material unit. Getters and setters only read and write the
 * fields and do no conversion or checks. Equality, hashing and the text form all use the same six
 * fields in the same order, so two instances that are equal always hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * 发票详情BO
 */
public class FscOrderListQryJjkSyncAbilityInvoiceDetailsBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6962046618827028750L;
    /**
     * 商品订单编号
     */
    private String eshopOrderCode;
    /**
     * 商品订单行号
     */
    private String eshopOrderLineNo;
    /**
     * 发票金额
     */
    private String eshopOrderDetailInvoiceAmount;
    /**
     * 开票数量
     */
    private String eshopOrderDetailInvoiceNum;
    /**
     * 物料编码
     */
    private String eshopOrderDetailScmMaterielCode;
    /**
     * 物料单位
     */
    private String materielUnit;

    public String getEshopOrderCode() {
        return eshopOrderCode;
    }

    public String getEshopOrderLineNo() {
        return eshopOrderLineNo;
    }

    /**
     * The amount is returned as the raw string with no parsing, so a caller turning it into a
     * number must handle null or malformed text itself.
     */
    public String getEshopOrderDetailInvoiceAmount() {
        return eshopOrderDetailInvoiceAmount;
    }

    /**
     * The quantity is also kept as text, so the same null and format handling falls to the caller.
     */
    public String getEshopOrderDetailInvoiceNum() {
        return eshopOrderDetailInvoiceNum;
    }

    public String getEshopOrderDetailScmMaterielCode() {
        return eshopOrderDetailScmMaterielCode;
    }

    public String getMaterielUnit() {
        return materielUnit;
    }

    public void setEshopOrderCode(final String eshopOrderCode) {
        this.eshopOrderCode = eshopOrderCode;
    }

    public void setEshopOrderLineNo(final String eshopOrderLineNo) {
        this.eshopOrderLineNo = eshopOrderLineNo;
    }

    public void setEshopOrderDetailInvoiceAmount(final String eshopOrderDetailInvoiceAmount) {
        this.eshopOrderDetailInvoiceAmount = eshopOrderDetailInvoiceAmount;
    }

    public void setEshopOrderDetailInvoiceNum(final String eshopOrderDetailInvoiceNum) {
        this.eshopOrderDetailInvoiceNum = eshopOrderDetailInvoiceNum;
    }

    public void setEshopOrderDetailScmMaterielCode(final String eshopOrderDetailScmMaterielCode) {
        this.eshopOrderDetailScmMaterielCode = eshopOrderDetailScmMaterielCode;
    }

    public void setMaterielUnit(final String materielUnit) {
        this.materielUnit = materielUnit;
    }

    /**
     * Same reference is equal at once; otherwise the argument must be this type and accept this
     * object through canEqual, and then all six fields must match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderListQryJjkSyncAbilityInvoiceDetailsBO)) return false;
        final FscOrderListQryJjkSyncAbilityInvoiceDetailsBO other = (FscOrderListQryJjkSyncAbilityInvoiceDetailsBO) o;
        // Asking the other object keeps equals symmetric when a subclass overrides canEqual to
        // reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$eshopOrderCode = this.getEshopOrderCode();
        final Object other$eshopOrderCode = other.getEshopOrderCode();
        // Null-safe comparison: two nulls count as equal, null against a value is unequal,
        // otherwise String.equals decides; the same pattern repeats for each later field.
        if (this$eshopOrderCode == null ? other$eshopOrderCode != null : !this$eshopOrderCode.equals(other$eshopOrderCode))
            return false;
        final Object this$eshopOrderLineNo = this.getEshopOrderLineNo();
        final Object other$eshopOrderLineNo = other.getEshopOrderLineNo();
        if (this$eshopOrderLineNo == null ? other$eshopOrderLineNo != null : !this$eshopOrderLineNo.equals(other$eshopOrderLineNo))
            return false;
        final Object this$eshopOrderDetailInvoiceAmount = this.getEshopOrderDetailInvoiceAmount();
        final Object other$eshopOrderDetailInvoiceAmount = other.getEshopOrderDetailInvoiceAmount();
        if (this$eshopOrderDetailInvoiceAmount == null ? other$eshopOrderDetailInvoiceAmount != null : !this$eshopOrderDetailInvoiceAmount.equals(other$eshopOrderDetailInvoiceAmount))
            return false;
        final Object this$eshopOrderDetailInvoiceNum = this.getEshopOrderDetailInvoiceNum();
        final Object other$eshopOrderDetailInvoiceNum = other.getEshopOrderDetailInvoiceNum();
        if (this$eshopOrderDetailInvoiceNum == null ? other$eshopOrderDetailInvoiceNum != null : !this$eshopOrderDetailInvoiceNum.equals(other$eshopOrderDetailInvoiceNum))
            return false;
        final Object this$eshopOrderDetailScmMaterielCode = this.getEshopOrderDetailScmMaterielCode();
        final Object other$eshopOrderDetailScmMaterielCode = other.getEshopOrderDetailScmMaterielCode();
        if (this$eshopOrderDetailScmMaterielCode == null ? other$eshopOrderDetailScmMaterielCode != null : !this$eshopOrderDetailScmMaterielCode.equals(other$eshopOrderDetailScmMaterielCode))
            return false;
        final Object this$materielUnit = this.getMaterielUnit();
        final Object other$materielUnit = other.getMaterielUnit();
        if (this$materielUnit == null ? other$materielUnit != null : !this$materielUnit.equals(other$materielUnit))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Subclasses that add state can override this to refuse equality with the base type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderListQryJjkSyncAbilityInvoiceDetailsBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result times 59 plus its hash, using 43 for null;
        // with all fields null the first two steps give 102 and then 6061, and later steps wrap
        // around on int overflow, which does no harm to hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $eshopOrderCode = this.getEshopOrderCode();
        result = result * PRIME + ($eshopOrderCode == null ? 43 : $eshopOrderCode.hashCode());
        final Object $eshopOrderLineNo = this.getEshopOrderLineNo();
        result = result * PRIME + ($eshopOrderLineNo == null ? 43 : $eshopOrderLineNo.hashCode());
        final Object $eshopOrderDetailInvoiceAmount = this.getEshopOrderDetailInvoiceAmount();
        result = result * PRIME + ($eshopOrderDetailInvoiceAmount == null ? 43 : $eshopOrderDetailInvoiceAmount.hashCode());
        final Object $eshopOrderDetailInvoiceNum = this.getEshopOrderDetailInvoiceNum();
        result = result * PRIME + ($eshopOrderDetailInvoiceNum == null ? 43 : $eshopOrderDetailInvoiceNum.hashCode());
        final Object $eshopOrderDetailScmMaterielCode = this.getEshopOrderDetailScmMaterielCode();
        result = result * PRIME + ($eshopOrderDetailScmMaterielCode == null ? 43 : $eshopOrderDetailScmMaterielCode.hashCode());
        final Object $materielUnit = this.getMaterielUnit();
        result = result * PRIME + ($materielUnit == null ? 43 : $materielUnit.hashCode());
        return result;
    }

    /**
     * Lists all six fields by name, with a null field printed as the text null.
     */
    @Override
    public String toString() {
        return "FscOrderListQryJjkSyncAbilityInvoiceDetailsBO(eshopOrderCode=" + this.getEshopOrderCode() + ", eshopOrderLineNo=" + this.getEshopOrderLineNo() + ", eshopOrderDetailInvoiceAmount=" + this.getEshopOrderDetailInvoiceAmount() + ", eshopOrderDetailInvoiceNum=" + this.getEshopOrderDetailInvoiceNum() + ", eshopOrderDetailScmMaterielCode=" + this.getEshopOrderDetailScmMaterielCode() + ", materielUnit=" + this.getMaterielUnit() + ")";
    }
}
