/*
 * Carries a refund query reply on top of FscRspBaseBO as seven independent values: five strings, a
 * BigDecimal amount and an Integer result. The setters store values as given, so any field may be
 * null, and nothing keeps result and returnStatusStr consistent with each other. equals, hashCode
 * and toString cover only these seven fields and never call the superclass versions, so inherited
 * fields play no part in comparison or hashing.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;

public class FscErpdaYaoQryCommerceRefundResultBusiRspBo extends FscRspBaseBO {
    /**
     * Fixed serialization id; changing it breaks deserializing instances written with the current
     * value.
     */
    private static final long serialVersionUID = -1681212838561102526L;
    /**
     * 售后单号
     */
    private String afterServCode;
    /**
     * 原销售单单号
     */
    private String orderNo;
    /**
     * 退款流水单号
     */
    private String returnMoneyCode;

    /**
     * 公司代码
     */
    private String companyCodeWeb;
    /**
     * 退款金额
     */
    private BigDecimal returnAmount;
    /**
     * 结果
     */
    private Integer result;
    /**
     * 结果
     */
    private String returnStatusStr;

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
     * BigDecimal compares scale in equals, so a returnAmount of 5.0 and one of 5.00 make two
     * replies unequal.
     */
    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    /**
     * Returns a boxed Integer that is null until set, so unboxing it to int on an unset reply
     * throws NullPointerException.
     */
    public Integer getResult() {
        return result;
    }

    /**
     * Stored separately from result and also compared in equals, so two replies with the same
     * result but different text are unequal.
     */
    public String getReturnStatusStr() {
        return returnStatusStr;
    }

    public void setAfterServCode(String afterServCode) {
        this.afterServCode = afterServCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReturnMoneyCode(String returnMoneyCode) {
        this.returnMoneyCode = returnMoneyCode;
    }

    public void setCompanyCodeWeb(String companyCodeWeb) {
        this.companyCodeWeb = companyCodeWeb;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setReturnStatusStr(String returnStatusStr) {
        this.returnStatusStr = returnStatusStr;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. Two fields
     * match when both are null or equals() holds.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpdaYaoQryCommerceRefundResultBusiRspBo)) return false;
        final FscErpdaYaoQryCommerceRefundResultBusiRspBo other = (FscErpdaYaoQryCommerceRefundResultBusiRspBo) o;
        // Gives the other object a veto, so a subclass that overrides canEqual keeps equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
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
        final Object this$returnStatusStr = this.getReturnStatusStr();
        final Object other$returnStatusStr = other.getReturnStatusStr();
        if (this$returnStatusStr == null ? other$returnStatusStr != null : !this$returnStatusStr.equals(other$returnStatusStr))
            return false;
        return true;
    }

    /**
     * Called by equals on the other side; a subclass that adds fields must override it along with
     * equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpdaYaoQryCommerceRefundResultBusiRspBo;
    }

    /**
     * Accumulates result*59 plus each field's hash, with 43 for null, and lets overflow wrap. For
     * example, a null afterServCode gives 1*59+43 = 102 after the first step. The same seven
     * fields feed equals, so equal replies always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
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
        // The local accumulator named result shadows the field of the same name, so the field is
        // read through getResult(); using the bare name here would mean the accumulator.
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $returnStatusStr = this.getReturnStatusStr();
        result = result * PRIME + ($returnStatusStr == null ? 43 : $returnStatusStr.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter; null values print as "null".
     */
    @Override
    public String toString() {
        return "FscErpdaYaoQryCommerceRefundResultBusiRspBo(afterServCode=" + this.getAfterServCode() + ", orderNo=" + this.getOrderNo() + ", returnMoneyCode=" + this.getReturnMoneyCode() + ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", returnAmount=" + this.getReturnAmount() + ", result=" + this.getResult() + ", returnStatusStr=" + this.getReturnStatusStr() + ")";
    }
}
