/*
 * Carries the result of a refund query: the after-sales code, order number, refund document code,
 * customer code, refund amount, a numeric handling result and a status text. It extends
 * FscRspBaseBO and adds getters and setters for these seven fields. equals, canEqual and hashCode
 * cover only these seven fields, read through the getters, so state inherited from FscRspBaseBO
 * does not affect equality or hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;

/**
 * 查询电商退款单响应bo
 */
public class FscErpdaYaoQryCommerceRefundResultAbilityRspBo extends FscRspBaseBO {


    /**
     * Fixed rather than computed, so the serialized form keeps this identifier when members
     * change.
     */
    private static final long serialVersionUID = -1681212838561102526L;

    @DocField(value = "电商售后单号",required = true)
    private String afterServCode;

    @DocField(value = "电商订单编号",required = true)
    private String orderNo;

    @DocField(value = "电商退款单号",required = true)
    private String returnMoneyCode;

    @DocField(value = "电商客商编号",required = true)
    private String companyCodeWeb;

    /**
     * Compared with BigDecimal.equals, which also checks scale, so refunds of 20.0 and 20.00 make
     * two responses unequal.
     */
    @DocField(value = "退款金额",required = true)
    private BigDecimal returnAmount;

    /**
     * An Integer rather than an int, so an unset result stays null and hashes as 43 instead of
     * defaulting to 0.
     */
    @DocField(value = "处理结果 0拒绝1同意",required = true)
    private Integer result;

    /**
     * Compared with String.equals, so any difference in case or spacing makes two responses
     * unequal.
     */
    @DocField(value = "单据状态（已退款)",required = true)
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

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public Integer getResult() {
        return result;
    }

    public String getReturnStatusStr() {
        return returnStatusStr;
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

    public void setReturnAmount(final BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setResult(final Integer result) {
        this.result = result;
    }

    public void setReturnStatusStr(final String returnStatusStr) {
        this.returnStatusStr = returnStatusStr;
    }


    /**
     * Two responses are equal only when all seven fields match. Each field is compared
     * null-safely, with two nulls counting as equal, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpdaYaoQryCommerceRefundResultAbilityRspBo)) return false;
        final FscErpdaYaoQryCommerceRefundResultAbilityRspBo other = (FscErpdaYaoQryCommerceRefundResultAbilityRspBo) o;
        // Lets the other side veto the match, so a subclass overriding canEqual keeps equals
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
     * Accepts this class and any subclass; a subclass that adds fields can override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpdaYaoQryCommerceRefundResultAbilityRspBo;
    }

    /**
     * The local int named result is only the running hash; the result field is read through
     * getResult. Starting from 1, each field folds in as result * 59 + fieldHash, with null adding
     * 43, so a null afterServCode gives 102 after the first step. Int overflow wraps.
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
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $returnStatusStr = this.getReturnStatusStr();
        result = result * PRIME + ($returnStatusStr == null ? 43 : $returnStatusStr.hashCode());
        return result;
    }

    /**
     * Lists the seven fields by name in declaration order; null fields print as null, and
     * returnAmount prints through BigDecimal.toString.
     */
    @Override
    public String toString() {
        return "FscErpdaYaoQryCommerceRefundResultAbilityRspBo(afterServCode=" + this.getAfterServCode() + ", orderNo=" + this.getOrderNo() + ", returnMoneyCode=" + this.getReturnMoneyCode() + ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", returnAmount=" + this.getReturnAmount() + ", result=" + this.getResult() + ", returnStatusStr=" + this.getReturnStatusStr() + ")";
    }
}
