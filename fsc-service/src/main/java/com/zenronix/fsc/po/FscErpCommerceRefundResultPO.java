/*
 * Holds one refund result row as a serializable value object whose fields are all plain text,
 * except for the numeric id. It has no behaviour beyond storing and returning values. Equality and
 * hashing are built from all ten fields, taken in declaration order. Because of that, two
 * instances match only when every field matches, including the sort field. No method here depends
 * on another having been called first, and no field is checked or normalised when it is set.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

/**
 * Mutable and unsynchronised, so an instance shared across threads needs outside coordination.
 * Changing any field after the object is placed in a hash-based collection changes its hashCode
 * and can make it unreachable there.
 */
public class FscErpCommerceRefundResultPO implements Serializable{

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * edits to the class. Changing the number makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4878141890810956023L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 售后服务单号
     */
    private String afterServCode;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 退款单号
     */
    private String returnMoneyCode;


    /**
     * 对账公司编码
     */
    private String companyCodeWeb;

    /**
     * 实际退款金额
     */
    private String returnAmount;

    /**
     * 失败原因
     */
    private String result;

    /**
     * 退货单号
     */
    private String returnApplyCode;

    /**
     * 退款状态
     */
    private String returnStatusStr;

    /**
     * 排序
     */
    private String orderBy;

    public Long getId() {
        return id;
    }

    public String getAfterServCode() {
        return afterServCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReturnMoneyCode() {
        return returnMoneyCode;
    }

    public String getCompanyCodeWeb() {
        return companyCodeWeb;
    }

    /**
     * The amount is kept as text and never parsed here, so callers must convert it themselves.
     * Equality compares the text, so "5.0" and "5.00" are different values.
     */
    public String getReturnAmount() {
        return returnAmount;
    }

    public String getResult() {
        return result;
    }

    public String getReturnApplyCode() {
        return returnApplyCode;
    }

    public String getReturnStatusStr() {
        return returnStatusStr;
    }

    /**
     * The sort value is an ordinary field, so it takes part in equals, hashCode and toString like
     * any row column.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters store the argument unchanged, with no trimming or null check; a null simply makes
     * that field count as absent in equals and hashCode.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setAfterServCode(final String afterServCode) {
        this.afterServCode = afterServCode;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReturnMoneyCode(final String returnMoneyCode) {
        this.returnMoneyCode = returnMoneyCode;
    }

    public void setCompanyCodeWeb(final String companyCodeWeb) {
        this.companyCodeWeb = companyCodeWeb;
    }

    public void setReturnAmount(final String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public void setReturnApplyCode(final String returnApplyCode) {
        this.returnApplyCode = returnApplyCode;
    }

    public void setReturnStatusStr(final String returnStatusStr) {
        this.returnStatusStr = returnStatusStr;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        // Returning early on the same reference skips the ten field comparisons.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof FscErpCommerceRefundResultPO)) return false;
        final FscErpCommerceRefundResultPO other = (FscErpCommerceRefundResultPO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe pattern treats two nulls as equal and null versus non-null as unequal; the
        // first mismatching field ends the comparison with false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$afterServCode = this.getAfterServCode();
        final Object other$afterServCode = other.getAfterServCode();
        if (this$afterServCode == null ? other$afterServCode != null : !this$afterServCode.equals(other$afterServCode))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$returnMoneyCode = this.getReturnMoneyCode();
        final Object other$returnMoneyCode = other.getReturnMoneyCode();
        if (this$returnMoneyCode == null ? other$returnMoneyCode != null : !this$returnMoneyCode.equals(other$returnMoneyCode))
            return false;
        final Object this$companyCodeWeb = this.getCompanyCodeWeb();
        final Object other$companyCodeWeb = other.getCompanyCodeWeb();
        if (this$companyCodeWeb == null ? other$companyCodeWeb != null : !this$companyCodeWeb.equals(other$companyCodeWeb))
            return false;
        final Object this$returnAmount = this.getReturnAmount();
        final Object other$returnAmount = other.getReturnAmount();
        if (this$returnAmount == null ? other$returnAmount != null : !this$returnAmount.equals(other$returnAmount))
            return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        final Object this$returnApplyCode = this.getReturnApplyCode();
        final Object other$returnApplyCode = other.getReturnApplyCode();
        if (this$returnApplyCode == null ? other$returnApplyCode != null : !this$returnApplyCode.equals(other$returnApplyCode))
            return false;
        final Object this$returnStatusStr = this.getReturnStatusStr();
        final Object other$returnStatusStr = other.getReturnStatusStr();
        if (this$returnStatusStr == null ? other$returnStatusStr != null : !this$returnStatusStr.equals(other$returnStatusStr))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // Two records identical except for orderBy compare unequal here.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to require its own type, so a base instance
     * never equals a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpCommerceRefundResultPO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null; with every field
        // null: 1*59+43 = 102, then 102*59+43 = 6061, and so on for ten fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // int arithmetic wraps on overflow without error, so large or negative results are normal
        // and only consistency with equals matters.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $afterServCode = this.getAfterServCode();
        result = result * PRIME + ($afterServCode == null ? 43 : $afterServCode.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $returnMoneyCode = this.getReturnMoneyCode();
        result = result * PRIME + ($returnMoneyCode == null ? 43 : $returnMoneyCode.hashCode());
        final Object $companyCodeWeb = this.getCompanyCodeWeb();
        result = result * PRIME + ($companyCodeWeb == null ? 43 : $companyCodeWeb.hashCode());
        final Object $returnAmount = this.getReturnAmount();
        result = result * PRIME + ($returnAmount == null ? 43 : $returnAmount.hashCode());
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $returnApplyCode = this.getReturnApplyCode();
        result = result * PRIME + ($returnApplyCode == null ? 43 : $returnApplyCode.hashCode());
        final Object $returnStatusStr = this.getReturnStatusStr();
        result = result * PRIME + ($returnStatusStr == null ? 43 : $returnStatusStr.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed by name, and a null field appears as the text null.
        return "FscErpCommerceRefundResultPO(id=" + this.getId() + ", afterServCode=" + this.getAfterServCode() + ", orderNo=" + this.getOrderNo() + ", returnMoneyCode=" + this.getReturnMoneyCode() + ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", returnAmount=" + this.getReturnAmount() + ", result=" + this.getResult() + ", returnApplyCode=" + this.getReturnApplyCode() + ", returnStatusStr=" + this.getReturnStatusStr() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
