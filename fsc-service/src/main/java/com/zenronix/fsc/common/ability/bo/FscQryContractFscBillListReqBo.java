/*
 * Holds the filter values for a paged bill-list query: order number, bill number, pay order
 * number, contract ID and number, company number, currency, and a sort field. Its equals and
 * hashCode fold in FscReqPageBaseBO through super.equals and super.hashCode, so inherited paging
 * state counts as far as the base's own methods compare it. Its toString prints only the eight
 * fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQryContractFscBillListReqBo extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000449651871L;

    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * fsc 单号
     */
    private String fscOrderNo;
    /**
     * 费用支付订单编号
     */
    private String payOrderNo;
    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 合同编号
     */
    private String contractNo;


    /**
     * 公司编号
     */
    private String companyNo;

    /**
     * 币种
     */
    private String currency;

    /**
     * 客户订单号升序
     */
    private String fscOrderNoOrder;


    public String getOrderNo() {
        return this.orderNo;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getPayOrderNo() {
        return this.payOrderNo;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public String getCompanyNo() {
        return this.companyNo;
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * Returned exactly as stored; this class does not check the text, so any value a caller sets
     * is passed on unchanged.
     */
    public String getFscOrderNoOrder() {
        return this.fscOrderNoOrder;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setCompanyNo(final String companyNo) {
        this.companyNo = companyNo;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setFscOrderNoOrder(final String fscOrderNoOrder) {
        this.fscOrderNoOrder = fscOrderNoOrder;
    }

    /**
     * Omits the inherited paging fields, so two requests that print the same text can still be
     * unequal under equals.
     */
    public String toString() {
        return "FscQryContractFscBillListReqBo(orderNo=" + this.getOrderNo() + ", fscOrderNo=" + this.getFscOrderNo() + ", payOrderNo=" + this.getPayOrderNo() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", companyNo=" + this.getCompanyNo() + ", currency=" + this.getCurrency() + ", fscOrderNoOrder=" + this.getFscOrderNoOrder() + ")";
    }

    /**
     * Runs canEqual first so that a subclass which narrows canEqual is rejected early. It then
     * compares the base fields, then the eight fields declared here, counting a pair of nulls as
     * equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryContractFscBillListReqBo)) return false;
        final FscQryContractFscBillListReqBo other = (FscQryContractFscBillListReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        // Passes the original argument o to the base class, which applies its own rules to the
        // inherited state; a false result here ends the comparison before any field of this class
        // is read.
        if (!super.equals(o)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$companyNo = this.getCompanyNo();
        final Object other$companyNo = other.getCompanyNo();
        if (this$companyNo == null ? other$companyNo != null : !this$companyNo.equals(other$companyNo)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$fscOrderNoOrder = this.getFscOrderNoOrder();
        final Object other$fscOrderNoOrder = other.getFscOrderNoOrder();
        // Compared as plain strings, so values that differ only in case are unequal.
        if (this$fscOrderNoOrder == null ? other$fscOrderNoOrder != null : !this$fscOrderNoOrder.equals(other$fscOrderNoOrder))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryContractFscBillListReqBo;
    }

    /**
     * Starts from the base hash instead of 1 so that inherited state affects the result. Each of
     * the eight fields then multiplies the result by 59 and adds its own hash, or 43 for a null.
     * If the base returned 1 and every field were null, the first two steps would give 102 and
     * 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $companyNo = this.getCompanyNo();
        result = result * PRIME + ($companyNo == null ? 43 : $companyNo.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $fscOrderNoOrder = this.getFscOrderNoOrder();
        result = result * PRIME + ($fscOrderNoOrder == null ? 43 : $fscOrderNoOrder.hashCode());
        return result;
    }
}
