/*
 * Holds one row of values about an order, a payment item and the contract behind it: identifiers,
 * the contract name and number, paired amounts given in the transaction currency and in the local
 * currency (per the field comments), a pay amount, a tax rate, a settlement state with its text,
 * and a due date. Callers fill it through setters and read it back through getters; nothing in the
 * class computes, converts or cross-checks these values. equals, hashCode and toString each walk
 * all eighteen fields in the same declared order, so equal objects hash alike and print alike.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is an object type, so each one can be null, and null is what a freshly constructed
 * instance holds. A new field must also be added to equals, hashCode and toString; otherwise two
 * objects that differ only in that field compare equal and hash alike.
 */
public class FscOrderItemTempQryListBO implements Serializable{


    /**
     * Fixed serialization stream id. Changing it makes instances serialized under the old value
     * fail to deserialize with an InvalidClassException, so keep it when adding compatible fields.
     */
    private static final long serialVersionUID = 5580958170584892377L;
    //订单ID
    private Long fscOrderId;
    //付款单明细ID
    private Long orderPayItemId;
    //合同ID
    private Long contractId;
    //合同名称
    private String contractName;
    //合同编码
    private String contractNo;
    //合同结算金额
    private BigDecimal settleAmt;
    //合同结算金额(本位币)
    private BigDecimal settleAmtLocal;
    //合同总金额
    private BigDecimal totalAmt;
    //合同总金额(本位币)
    private BigDecimal totalAmtLocal;
    //合同剩余开票金额
    private BigDecimal contractLeaveInvoiceAmt;
    //合同剩余开票金额(本位币)
    private BigDecimal contractLeaveInvoiceAmtLocal;
    //合同已开票金额
    private BigDecimal contractInvoicedAmt;
    //合同已开票金额(本位币)
    private BigDecimal contractInvoicedAmtLocal;
    //支付金额
    private BigDecimal payAmount;
    //税率
    private BigDecimal taxRate;
    //合同结算状态
    private String contractSettleState;
    //合同结算状态描述
    private String contractSettleDesc;
    //合同应付款日期
    private Date contractShouldPayDate;

    /**
     * The getters return the stored references with no defaulting. An amount that was never set
     * comes back as null, not zero, so callers doing arithmetic must check for null first.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * Pairs such as settleAmt and settleAmtLocal are independent fields. The class never derives
     * one from the other, so both must be set whenever both are needed.
     */
    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    public BigDecimal getSettleAmtLocal() {
        return settleAmtLocal;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getTotalAmtLocal() {
        return totalAmtLocal;
    }

    public BigDecimal getContractLeaveInvoiceAmt() {
        return contractLeaveInvoiceAmt;
    }

    public BigDecimal getContractLeaveInvoiceAmtLocal() {
        return contractLeaveInvoiceAmtLocal;
    }

    public BigDecimal getContractInvoicedAmt() {
        return contractInvoicedAmt;
    }

    public BigDecimal getContractInvoicedAmtLocal() {
        return contractInvoicedAmtLocal;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getContractSettleState() {
        return contractSettleState;
    }

    public String getContractSettleDesc() {
        return contractSettleDesc;
    }

    /**
     * Returns the same Date object the setter received. Changing it through either reference
     * changes this object's state, its equality and its hashCode.
     */
    public Date getContractShouldPayDate() {
        return contractShouldPayDate;
    }

    /**
     * Setters accept any value, including null, and perform no range or sign checks. A negative
     * amount is stored unchanged, as is a tax rate at any scale.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderPayItemId(Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * The later equals uses BigDecimal equality, which counts scale. A settle amount set as 100.0
     * and one set as 100.00 therefore make otherwise identical objects unequal, so set amounts at
     * a consistent scale if they are compared.
     */
    public void setSettleAmt(BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setSettleAmtLocal(BigDecimal settleAmtLocal) {
        this.settleAmtLocal = settleAmtLocal;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalAmtLocal(BigDecimal totalAmtLocal) {
        this.totalAmtLocal = totalAmtLocal;
    }

    public void setContractLeaveInvoiceAmt(BigDecimal contractLeaveInvoiceAmt) {
        this.contractLeaveInvoiceAmt = contractLeaveInvoiceAmt;
    }

    public void setContractLeaveInvoiceAmtLocal(BigDecimal contractLeaveInvoiceAmtLocal) {
        this.contractLeaveInvoiceAmtLocal = contractLeaveInvoiceAmtLocal;
    }

    public void setContractInvoicedAmt(BigDecimal contractInvoicedAmt) {
        this.contractInvoicedAmt = contractInvoicedAmt;
    }

    public void setContractInvoicedAmtLocal(BigDecimal contractInvoicedAmtLocal) {
        this.contractInvoicedAmtLocal = contractInvoicedAmtLocal;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The rate is stored as given; the class does not fix whether it is a fraction or a
     * percentage.
     */
    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setContractSettleState(String contractSettleState) {
        this.contractSettleState = contractSettleState;
    }

    public void setContractSettleDesc(String contractSettleDesc) {
        this.contractSettleDesc = contractSettleDesc;
    }

    /**
     * Stores the caller's Date reference without copying it.
     */
    public void setContractShouldPayDate(Date contractShouldPayDate) {
        this.contractShouldPayDate = contractShouldPayDate;
    }


    /**
     * Returns false as soon as one field differs. Each pair is compared null-safely: both null
     * counts as equal, exactly one null counts as unequal, and otherwise the field's own equals
     * decides.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false rather than throwing a
        // NullPointerException.
        if (!(o instanceof FscOrderItemTempQryListBO)) return false;
        final FscOrderItemTempQryListBO other = (FscOrderItemTempQryListBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // For example, fscOrderId 5 against 5 passes; 5 against null fails here, and no later
        // field is read.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$settleAmtLocal = this.getSettleAmtLocal();
        final Object other$settleAmtLocal = other.getSettleAmtLocal();
        if (this$settleAmtLocal == null ? other$settleAmtLocal != null : !this$settleAmtLocal.equals(other$settleAmtLocal)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$totalAmtLocal = this.getTotalAmtLocal();
        final Object other$totalAmtLocal = other.getTotalAmtLocal();
        if (this$totalAmtLocal == null ? other$totalAmtLocal != null : !this$totalAmtLocal.equals(other$totalAmtLocal)) return false;
        final Object this$contractLeaveInvoiceAmt = this.getContractLeaveInvoiceAmt();
        final Object other$contractLeaveInvoiceAmt = other.getContractLeaveInvoiceAmt();
        if (this$contractLeaveInvoiceAmt == null ? other$contractLeaveInvoiceAmt != null : !this$contractLeaveInvoiceAmt.equals(other$contractLeaveInvoiceAmt)) return false;
        final Object this$contractLeaveInvoiceAmtLocal = this.getContractLeaveInvoiceAmtLocal();
        final Object other$contractLeaveInvoiceAmtLocal = other.getContractLeaveInvoiceAmtLocal();
        if (this$contractLeaveInvoiceAmtLocal == null ? other$contractLeaveInvoiceAmtLocal != null : !this$contractLeaveInvoiceAmtLocal.equals(other$contractLeaveInvoiceAmtLocal))
            return false;
        final Object this$contractInvoicedAmt = this.getContractInvoicedAmt();
        final Object other$contractInvoicedAmt = other.getContractInvoicedAmt();
        if (this$contractInvoicedAmt == null ? other$contractInvoicedAmt != null : !this$contractInvoicedAmt.equals(other$contractInvoicedAmt)) return false;
        final Object this$contractInvoicedAmtLocal = this.getContractInvoicedAmtLocal();
        final Object other$contractInvoicedAmtLocal = other.getContractInvoicedAmtLocal();
        if (this$contractInvoicedAmtLocal == null ? other$contractInvoicedAmtLocal != null : !this$contractInvoicedAmtLocal.equals(other$contractInvoicedAmtLocal))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$contractSettleState = this.getContractSettleState();
        final Object other$contractSettleState = other.getContractSettleState();
        if (this$contractSettleState == null ? other$contractSettleState != null : !this$contractSettleState.equals(other$contractSettleState))
            return false;
        final Object this$contractSettleDesc = this.getContractSettleDesc();
        final Object other$contractSettleDesc = other.getContractSettleDesc();
        if (this$contractSettleDesc == null ? other$contractSettleDesc != null : !this$contractSettleDesc.equals(other$contractSettleDesc))
            return false;
        final Object this$contractShouldPayDate = this.getContractShouldPayDate();
        final Object other$contractShouldPayDate = other.getContractShouldPayDate();
        // The due dates compare with Date.equals, which matches on the exact millisecond instant.
        if (this$contractShouldPayDate == null ? other$contractShouldPayDate != null : !this$contractShouldPayDate.equals(other$contractShouldPayDate))
            return false;
        // Reached only when all eighteen pairs matched.
        return true;
    }

    /**
     * Hook paired with equals. A subclass that adds state can override it to return false for
     * plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderItemTempQryListBO;
    }

    /**
     * Mixes the eighteen field hashes in declared order, so objects that are equal under equals
     * always get the same value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, with 43
        // used for a null field; int arithmetic overflows and wraps silently. Starting from 1, a
        // null first field gives 1*59+43 = 102, and a null second field then gives 102*59+43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        // A BigDecimal hash depends on scale as well, in line with equals treating 1.0 and 1.00 as
        // different.
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $settleAmtLocal = this.getSettleAmtLocal();
        result = result * PRIME + ($settleAmtLocal == null ? 43 : $settleAmtLocal.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $totalAmtLocal = this.getTotalAmtLocal();
        result = result * PRIME + ($totalAmtLocal == null ? 43 : $totalAmtLocal.hashCode());
        final Object $contractLeaveInvoiceAmt = this.getContractLeaveInvoiceAmt();
        result = result * PRIME + ($contractLeaveInvoiceAmt == null ? 43 : $contractLeaveInvoiceAmt.hashCode());
        final Object $contractLeaveInvoiceAmtLocal = this.getContractLeaveInvoiceAmtLocal();
        result = result * PRIME + ($contractLeaveInvoiceAmtLocal == null ? 43 : $contractLeaveInvoiceAmtLocal.hashCode());
        final Object $contractInvoicedAmt = this.getContractInvoicedAmt();
        result = result * PRIME + ($contractInvoicedAmt == null ? 43 : $contractInvoicedAmt.hashCode());
        final Object $contractInvoicedAmtLocal = this.getContractInvoicedAmtLocal();
        result = result * PRIME + ($contractInvoicedAmtLocal == null ? 43 : $contractInvoicedAmtLocal.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $contractSettleState = this.getContractSettleState();
        result = result * PRIME + ($contractSettleState == null ? 43 : $contractSettleState.hashCode());
        final Object $contractSettleDesc = this.getContractSettleDesc();
        result = result * PRIME + ($contractSettleDesc == null ? 43 : $contractSettleDesc.hashCode());
        final Object $contractShouldPayDate = this.getContractShouldPayDate();
        result = result * PRIME + ($contractShouldPayDate == null ? 43 : $contractShouldPayDate.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters, so nulls print as "null" and amounts print through
     * BigDecimal.toString. Values are not escaped, so a contract name containing a comma or a
     * parenthesis makes the text ambiguous to split.
     */
    @Override
    public String toString() {
        return "FscOrderItemTempQryListBO(fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", contractNo=" + this.getContractNo() + ", settleAmt=" + this.getSettleAmt() + ", settleAmtLocal=" + this.getSettleAmtLocal() + ", totalAmt=" + this.getTotalAmt() + ", totalAmtLocal=" + this.getTotalAmtLocal() + ", contractLeaveInvoiceAmt=" + this.getContractLeaveInvoiceAmt() + ", contractLeaveInvoiceAmtLocal=" + this.getContractLeaveInvoiceAmtLocal() + ", contractInvoicedAmt=" + this.getContractInvoicedAmt() + ", contractInvoicedAmtLocal=" + this.getContractInvoicedAmtLocal() + ", payAmount=" + this.getPayAmount() + ", taxRate=" + this.getTaxRate() + ", contractSettleState=" + this.getContractSettleState() + ", contractSettleDesc=" + this.getContractSettleDesc() + ", contractShouldPayDate=" + this.getContractShouldPayDate() + ")";
    }
}
