/*
 * Carries the input for checking a combined submission of orders: seven scalar settings plus the
 * list of order rows to be submitted together. It is a plain mutable bean; every field starts null
 * and is set through its setter. equals, hashCode and toString all read the fields through the
 * getters and cover exactly these eight fields, so two requests with the same settings and equal
 * row lists compare equal and hash alike. Fields held by FscReqBaseBO take no part in equals or
 * hashCode, since neither calls the super method.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;

import java.util.List;

public class FscOrderTotalSubmitCheckAbilityReqBO extends FscReqBaseBO {

    /**
     * Pins the serialization identity of the class; keep it when the field set changes compatibly,
     * and change it when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 7860415511096968665L;
    /**
     * 结算单生成方式
     */
    private Integer makeType;

    /**
     * 收票类型
     */
    private Integer receiveType;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 采购单位Id
     */
    private Long purchaserId;

    /**
     * 结算规则
     */
    private Integer ruleType;

    /**
     * 发票性质
     */
    private String invoiceType;

    /**
     * 操作流水号
     */
    private Long operSn;
    /**
     * 需要进行汇总提交的订单
     */
    private List<FscUocAcceptOrderInfoBO> rows;

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Long getOperSn() {
        return operSn;
    }

    /**
     * Returns the stored list itself, so edits made through it change this request and its hash
     * code.
     */
    public List<FscUocAcceptOrderInfoBO> getRows() {
        return rows;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOperSn(Long operSn) {
        this.operSn = operSn;
    }

    /**
     * Keeps the caller's list reference; a null list is accepted, and equals and hashCode treat
     * null as a value of its own.
     */
    public void setRows(List<FscUocAcceptOrderInfoBO> rows) {
        this.rows = rows;
    }

    /**
     * Two requests are equal when both pass the canEqual check and each of the eight fields is
     * either null on both sides or equal by its own equals; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderTotalSubmitCheckAbilityReqBO)) return false;
        final FscOrderTotalSubmitCheckAbilityReqBO other = (FscOrderTotalSubmitCheckAbilityReqBO) o;
        // Asking the other object's canEqual keeps the relation symmetric when a subclass
        // overrides canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) return false;
        // List.equals compares size and then elements in order, so the same rows in a different
        // order make the requests unequal.
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        return true;
    }

    /**
     * Subclasses that add fields to equals should override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderTotalSubmitCheckAbilityReqBO;
    }

    /**
     * Folds the same eight fields as equals, in the same order: result starts at 1 and each step
     * multiplies by 59 and adds the field's hash, or 43 for null. With makeType 2 and everything
     * else null, the first step gives 1*59+2 = 61 and the second 61*59+43 = 3642; int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        return result;
    }

    /**
     * Lists every field by name; rows prints through the list's own toString, which in turn uses
     * each row's toString.
     */
    public String toString() {
        return "FscOrderTotalSubmitCheckAbilityReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderSource=" + this.getOrderSource() + ", purchaserId=" + this.getPurchaserId() + ", ruleType=" + this.getRuleType() + ", invoiceType=" + this.getInvoiceType() + ", operSn=" + this.getOperSn() + ", rows=" + this.getRows() + ")";
    }
}
