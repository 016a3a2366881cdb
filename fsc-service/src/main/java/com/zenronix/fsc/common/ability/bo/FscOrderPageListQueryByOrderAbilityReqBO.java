/*
 * Holds the filter values for a paged query of receivable orders: identifiers and numbers, party
 * and operator names, a finance-or-supplier flag, two amount ranges each given as a start and an
 * end, a contract ID and an order-flow marker. Object fields start as null but the flag starts as
 * false, so a caller cannot tell an unset flag from an explicit false. Nothing here applies the
 * filters; the class only stores them and supplies equality, hashing and a string form over all
 * fifteen own fields, leaving inherited fields out of all three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;

/**
 * 描述： FscOrderPageListQueryByOrderAbilityReqBO
 *
 */
public class FscOrderPageListQueryByOrderAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serial version; changing it stops earlier serialized queries from deserializing.
     */
    private static final long serialVersionUID = 4620526302490264106L;
    /**
     * 供应商应收订单表ID
     */
    private Long orderId;
    /**
     * 销售单号
     */
    private String saleVoucherNo;
    /**
     * 平台订单号
     */
    private String orderNo;
    /**
     * 购买方
     */
    private String buynerName;
    /**
     * 下单人名称
     */
    private String createOperName;
    /**
     * 是否是财务，true为是，false为否（供应商）
     */
    private boolean isFinance = false;
    /**
     * 收款账户
     */
    private String payeeName;
    /**
     * 待支付金额开始
     */
    private BigDecimal toPayAmountStart;
    /**
     * 待支付金额结束
     */
    private BigDecimal toPayAmountEnd;
    /**
     * 应收编号
     */
    private String fscOrderNo;
    /**
     * 供应商
     */
    private String supplierName;
    /**
     * 余额开始
     */
    private BigDecimal residualPayAmountStart;
    /**
     * 余额结束
     */
    private BigDecimal residualPayAmountEnd;
    /**
     * 采购合同ID
     */
    private Long contractId;
    /**
     * 订单流转标识
     */
    private Integer orderFlow;

    /**
     * The ID is boxed, so null means no ID was given and is distinct from zero.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getSaleVoucherNo() {
        return saleVoucherNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    /**
     * A primitive boolean getter named isFinance gives the JavaBeans property name finance, so
     * bean-based mappers read and write it as finance, pairing with setFinance.
     */
    public boolean isFinance() {
        return isFinance;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public BigDecimal getToPayAmountStart() {
        return toPayAmountStart;
    }

    public BigDecimal getToPayAmountEnd() {
        return toPayAmountEnd;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public BigDecimal getResidualPayAmountStart() {
        return residualPayAmountStart;
    }

    public BigDecimal getResidualPayAmountEnd() {
        return residualPayAmountEnd;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * The order-flow marker is a boxed Integer, so null and 0 are different values here and in
     * equals and hashCode.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleVoucherNo(String saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    /**
     * Takes a primitive, so the flag can never be null; a query that never calls this keeps false,
     * the supplier side per the field's comment.
     */
    public void setFinance(boolean isFinance) {
        this.isFinance = isFinance;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * The to-pay range's start and end are separate fields; either may be null, and this class
     * never compares one with the other.
     */
    public void setToPayAmountStart(BigDecimal toPayAmountStart) {
        this.toPayAmountStart = toPayAmountStart;
    }

    public void setToPayAmountEnd(BigDecimal toPayAmountEnd) {
        this.toPayAmountEnd = toPayAmountEnd;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Like the to-pay range, the balance range bounds are stored exactly as given, with no check
     * here that the start does not exceed the end.
     */
    public void setResidualPayAmountStart(BigDecimal residualPayAmountStart) {
        this.residualPayAmountStart = residualPayAmountStart;
    }

    public void setResidualPayAmountEnd(BigDecimal residualPayAmountEnd) {
        this.residualPayAmountEnd = residualPayAmountEnd;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    /**
     * Walks all fifteen fields in declaration order and returns false at the first difference;
     * inherited fields are not compared, so two queries that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderPageListQueryByOrderAbilityReqBO)) {
            return false;
        }
        FscOrderPageListQueryByOrderAbilityReqBO other = (FscOrderPageListQueryByOrderAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual reject this
        // instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        // Null-safe pattern used for every object field: both null match, one null does not,
        // otherwise the field's own equals decides.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$saleVoucherNo = this.getSaleVoucherNo();
        Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo)) {
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        Object this$buynerName = this.getBuynerName();
        Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName)) {
            return false;
        }
        Object this$createOperName = this.getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null
                : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        // The flag is primitive, so it is compared directly rather than through the null-safe
        // pattern.
        if (this.isFinance() != other.isFinance()) {
            return false;
        }
        Object this$payeeName = this.getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        Object this$toPayAmountStart = this.getToPayAmountStart();
        Object other$toPayAmountStart = other.getToPayAmountStart();
        // BigDecimal.equals also compares scale, so a start of 100.0 and one of 100.00 make two
        // queries unequal even though the amounts are the same.
        if (this$toPayAmountStart == null ? other$toPayAmountStart != null
                : !this$toPayAmountStart.equals(other$toPayAmountStart)) {
            return false;
        }
        Object this$toPayAmountEnd = this.getToPayAmountEnd();
        Object other$toPayAmountEnd = other.getToPayAmountEnd();
        if (this$toPayAmountEnd == null ? other$toPayAmountEnd != null
                : !this$toPayAmountEnd.equals(other$toPayAmountEnd)) {
            return false;
        }
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        Object this$supplierName = this.getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        Object this$residualPayAmountStart = this.getResidualPayAmountStart();
        Object other$residualPayAmountStart = other.getResidualPayAmountStart();
        if (this$residualPayAmountStart == null ? other$residualPayAmountStart != null
                : !this$residualPayAmountStart.equals(other$residualPayAmountStart)) {
            return false;
        }
        Object this$residualPayAmountEnd = this.getResidualPayAmountEnd();
        Object other$residualPayAmountEnd = other.getResidualPayAmountEnd();
        if (this$residualPayAmountEnd == null ? other$residualPayAmountEnd != null
                : !this$residualPayAmountEnd.equals(other$residualPayAmountEnd)) {
            return false;
        }
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderPageListQueryByOrderAbilityReqBO;
    }

    /**
     * Combines the fields in the same order as equals, with multiplier 59 and 43 for a null field;
     * int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        // The flag adds 79 when true and 97 when false, so flipping only the flag changes this
        // step's addend by 18 before the later multiplications.
        result = result * PRIME + (this.isFinance() ? 79 : 97);
        Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $toPayAmountStart = this.getToPayAmountStart();
        // BigDecimal.hashCode also depends on scale, which keeps hashing consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($toPayAmountStart == null ? 43 : $toPayAmountStart.hashCode());
        Object $toPayAmountEnd = this.getToPayAmountEnd();
        result = result * PRIME + ($toPayAmountEnd == null ? 43 : $toPayAmountEnd.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $residualPayAmountStart = this.getResidualPayAmountStart();
        result = result * PRIME + ($residualPayAmountStart == null ? 43 : $residualPayAmountStart.hashCode());
        Object $residualPayAmountEnd = this.getResidualPayAmountEnd();
        result = result * PRIME + ($residualPayAmountEnd == null ? 43 : $residualPayAmountEnd.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        return result;
    }

    /**
     * Prints every own field, with a null field shown as null; inherited fields are left out.
     */
    @Override
    public String toString() {
        return "FscOrderPageListQueryByOrderAbilityReqBO(orderId=" + this.getOrderId() + ", saleVoucherNo="
                + this.getSaleVoucherNo() + ", orderNo=" + this.getOrderNo() + ", buynerName=" + this.getBuynerName()
                + ", createOperName=" + this.getCreateOperName() + ", isFinance=" + this.isFinance() + ", payeeName="
                + this.getPayeeName() + ", toPayAmountStart=" + this.getToPayAmountStart() + ", toPayAmountEnd="
                + this.getToPayAmountEnd() + ", fscOrderNo=" + this.getFscOrderNo() + ", supplierName="
                + this.getSupplierName() + ", residualPayAmountStart=" + this.getResidualPayAmountStart()
                + ", residualPayAmountEnd=" + this.getResidualPayAmountEnd() + ", contractId=" + this.getContractId()
                + ", orderFlow=" + this.getOrderFlow() + ")";
    }
}
