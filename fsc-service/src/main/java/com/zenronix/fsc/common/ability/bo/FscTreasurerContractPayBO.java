/*
 * Holds one settlement order's collection detail as a mutable serializable value object: the
 * order, its contract, payer and payee, currency, payment method and refund lines, plus further
 * export-related text and amount fields. Callers fill it through the setters and read it back
 * through the getters. No method here computes, derives or checks any value, so amounts, totals
 * and display strings stay exactly as given. equals, hashCode and toString each walk all
 * twenty-six fields in the same declaration order through the getters, so a field added later has
 * to be added to all three to keep equality and hashing consistent.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscComContractRefundBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 资金收款单明细
 */
public class FscTreasurerContractPayBO implements Serializable {

    /**
     * Fixed stream identifier: changing it makes instances serialized before the change fail to
     * deserialize, while adding new fields under the same value stays readable.
     */
    private static final long serialVersionUID = -2411553538416774396L;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 结算单编号str
     */
    private String orderCodeStr;

    /**
     * 单据状态
     */
    private Integer orderState;

    /**
     * 单据状态str
     */
    private String orderStateStr;

    /**
     * 结算金额合计
     */
    private BigDecimal totalCharge;

    /**
     * 收款单位
     */
    private Long payeeId;

    /**
     * 收款单位名称
     */
    private String payeeName;

    /**
     * 付款单位
     */
    private Long payerId;

    /**
     * 付款单位名称
     */
    private String payerName;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 合同编码
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 采购方编号
     */
    private String buynerNo;

    /**
     * 采购方名称
     */
    private String buynerName;

    /**
     * 支付方式
     */
    private Integer shouldPayMethod;

    /**
     * 支付方式str
     */
    private String shouldPayMethodStr;

    /**
     * 币种
     */
    private String currency;

    /**
     * 币种名称
     */
    private String currencyName;

    /**
     * 退款明细BO
     */
    private List<FscComContractRefundBO> refundList;

    /**
     * Buyer text kept apart from buynerName and buynerNo; nothing in this class fills one from the
     * other, so a caller that needs both must set both.
     */
    private String exportBuyer;

    /**
     * Refund number text stored as given, independent of the entries held in refundList.
     */
    private String exportRefundNo;

    /**
     * Stored as set and never summed from refundList here, so it can disagree with the refund
     * lines unless the caller keeps them in step.
     */
    private BigDecimal totalRefundAmount;

    /**
     * Separate from shouldPayMethodStr; neither string is derived from shouldPayMethod in this
     * class.
     */
    private String paymentMethodStr;

    /**
     * Stored independently of orderCodeStr and contractNo, with no link kept between them.
     */
    private String contractOrderCodeStr;

    /**
     * Independent of totalCharge; because equals uses BigDecimal.equals, a value of 100.0 and one
     * of 100.00 make two objects unequal.
     */
    private BigDecimal contractTotalCharge;

    /**
     * Getters return fields directly with no defaulting, so an unset id, state or amount comes
     * back as null rather than zero.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public String getShouldPayMethodStr() {
        return shouldPayMethodStr;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it show up in
     * this object and alter its hashCode.
     */
    public List<FscComContractRefundBO> getRefundList() {
        return refundList;
    }

    public String getExportBuyer() {
        return exportBuyer;
    }

    public String getExportRefundNo() {
        return exportRefundNo;
    }

    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public String getPaymentMethodStr() {
        return paymentMethodStr;
    }

    public String getContractOrderCodeStr() {
        return contractOrderCodeStr;
    }

    public BigDecimal getContractTotalCharge() {
        return contractTotalCharge;
    }

    /**
     * Setters store values without validation; null, negative amounts or mismatched ids and names
     * are all accepted as given.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    /**
     * orderState and orderStateStr are set separately; nothing here keeps the display text in step
     * with the numeric state.
     */
    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    /**
     * No scale normalisation: a total set as 5.0 will not equal one set as 5.00 under equals.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    /**
     * shouldPayMethod and shouldPayMethodStr are likewise independent; setting one leaves the
     * other unchanged.
     */
    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setShouldPayMethodStr(String shouldPayMethodStr) {
        this.shouldPayMethodStr = shouldPayMethodStr;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * Keeps the caller's list without copying, so later edits through either reference are shared;
     * serializing this object needs the list and each element to be serializable.
     */
    public void setRefundList(List<FscComContractRefundBO> refundList) {
        this.refundList = refundList;
    }

    public void setExportBuyer(String exportBuyer) {
        this.exportBuyer = exportBuyer;
    }

    public void setExportRefundNo(String exportRefundNo) {
        this.exportRefundNo = exportRefundNo;
    }

    /**
     * Not checked against refundList or totalCharge; any value, including null, is kept.
     */
    public void setTotalRefundAmount(BigDecimal totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    public void setPaymentMethodStr(String paymentMethodStr) {
        this.paymentMethodStr = paymentMethodStr;
    }

    public void setContractOrderCodeStr(String contractOrderCodeStr) {
        this.contractOrderCodeStr = contractOrderCodeStr;
    }

    public void setContractTotalCharge(BigDecimal contractTotalCharge) {
        this.contractTotalCharge = contractTotalCharge;
    }

    /**
     * Value equality: after the identity and type checks, each getter pair is compared in
     * declaration order and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof FscTreasurerContractPayBO)) return false;
        final FscTreasurerContractPayBO other = (FscTreasurerContractPayBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual; without it a base instance could equal a subclass instance but not the
        // reverse.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Null-safe pattern used for every field: both null passes, exactly one null fails,
        // otherwise the field type's own equals decides.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$orderCodeStr = this.getOrderCodeStr();
        final Object other$orderCodeStr = other.getOrderCodeStr();
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderStateStr = this.getOrderStateStr();
        final Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals compares scale as well as value, so totals of 10.5 and 10.50 make the
        // objects unequal.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$shouldPayMethodStr = this.getShouldPayMethodStr();
        final Object other$shouldPayMethodStr = other.getShouldPayMethodStr();
        if (this$shouldPayMethodStr == null ? other$shouldPayMethodStr != null : !this$shouldPayMethodStr.equals(other$shouldPayMethodStr))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        final Object this$refundList = this.getRefundList();
        final Object other$refundList = other.getRefundList();
        // List.equals compares size and elements in order, so the same refund lines in a different
        // order give unequal objects, and element matching rests on FscComContractRefundBO.equals.
        if (this$refundList == null ? other$refundList != null : !this$refundList.equals(other$refundList))
            return false;
        final Object this$exportBuyer = this.getExportBuyer();
        final Object other$exportBuyer = other.getExportBuyer();
        if (this$exportBuyer == null ? other$exportBuyer != null : !this$exportBuyer.equals(other$exportBuyer))
            return false;
        final Object this$exportRefundNo = this.getExportRefundNo();
        final Object other$exportRefundNo = other.getExportRefundNo();
        if (this$exportRefundNo == null ? other$exportRefundNo != null : !this$exportRefundNo.equals(other$exportRefundNo))
            return false;
        final Object this$totalRefundAmount = this.getTotalRefundAmount();
        final Object other$totalRefundAmount = other.getTotalRefundAmount();
        if (this$totalRefundAmount == null ? other$totalRefundAmount != null : !this$totalRefundAmount.equals(other$totalRefundAmount))
            return false;
        final Object this$paymentMethodStr = this.getPaymentMethodStr();
        final Object other$paymentMethodStr = other.getPaymentMethodStr();
        if (this$paymentMethodStr == null ? other$paymentMethodStr != null : !this$paymentMethodStr.equals(other$paymentMethodStr))
            return false;
        final Object this$contractOrderCodeStr = this.getContractOrderCodeStr();
        final Object other$contractOrderCodeStr = other.getContractOrderCodeStr();
        if (this$contractOrderCodeStr == null ? other$contractOrderCodeStr != null : !this$contractOrderCodeStr.equals(other$contractOrderCodeStr))
            return false;
        final Object this$contractTotalCharge = this.getContractTotalCharge();
        final Object other$contractTotalCharge = other.getContractTotalCharge();
        if (this$contractTotalCharge == null ? other$contractTotalCharge != null : !this$contractTotalCharge.equals(other$contractTotalCharge))
            return false;
        // Reached only when all twenty-six fields matched.
        return true;
    }

    /**
     * Any FscTreasurerContractPayBO or subclass qualifies here; a subclass that adds state can
     * override this to refuse base instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTreasurerContractPayBO;
    }

    /**
     * Mixes in every field used by equals, so equal objects always get equal hashes; since setters
     * change those fields, an instance must not be mutated while it is a key in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 and the null placeholder 43 only shape hash values; changing them
        // changes every hash but not equality.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // with fscOrderId and fscOrderNo both null the result goes 1, then 102, then 6061, and int
        // overflow simply wraps.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $shouldPayMethodStr = this.getShouldPayMethodStr();
        result = result * PRIME + ($shouldPayMethodStr == null ? 43 : $shouldPayMethodStr.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $refundList = this.getRefundList();
        // Uses the list's hash, which depends on element order, matching the ordered comparison in
        // equals.
        result = result * PRIME + ($refundList == null ? 43 : $refundList.hashCode());
        final Object $exportBuyer = this.getExportBuyer();
        result = result * PRIME + ($exportBuyer == null ? 43 : $exportBuyer.hashCode());
        final Object $exportRefundNo = this.getExportRefundNo();
        result = result * PRIME + ($exportRefundNo == null ? 43 : $exportRefundNo.hashCode());
        final Object $totalRefundAmount = this.getTotalRefundAmount();
        // BigDecimal hashes include scale, consistent with its scale-sensitive equals, so 1.0 and
        // 1.00 usually land in different buckets.
        result = result * PRIME + ($totalRefundAmount == null ? 43 : $totalRefundAmount.hashCode());
        final Object $paymentMethodStr = this.getPaymentMethodStr();
        result = result * PRIME + ($paymentMethodStr == null ? 43 : $paymentMethodStr.hashCode());
        final Object $contractOrderCodeStr = this.getContractOrderCodeStr();
        result = result * PRIME + ($contractOrderCodeStr == null ? 43 : $contractOrderCodeStr.hashCode());
        final Object $contractTotalCharge = this.getContractTotalCharge();
        result = result * PRIME + ($contractTotalCharge == null ? 43 : $contractTotalCharge.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order via the getters; nulls print as "null", and
     * refundList prints through the list's toString, which includes each refund element's own
     * toString.
     */
    @Override
    public String toString() {
        return "FscTreasurerContractPayBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderCodeStr=" + this.getOrderCodeStr() + ", orderState=" + this.getOrderState() + ", orderStateStr=" + this.getOrderStateStr() + ", totalCharge=" + this.getTotalCharge() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", shouldPayMethodStr=" + this.getShouldPayMethodStr() + ", currency=" + this.getCurrency() + ", currencyName=" + this.getCurrencyName() + ", refundList=" + this.getRefundList() + ", exportBuyer=" + this.getExportBuyer() + ", exportRefundNo=" + this.getExportRefundNo() + ", totalRefundAmount=" + this.getTotalRefundAmount() + ", paymentMethodStr=" + this.getPaymentMethodStr() + ", contractOrderCodeStr=" + this.getContractOrderCodeStr() + ", contractTotalCharge=" + this.getContractTotalCharge() + ")";
    }
}
