/*
 * Holds one write-off record as a plain mutable bean: identifiers and codes of the order, contract
 * and receivable detail, several running and per-operation amounts, party names, dates and a list
 * of detail rows. Callers create it with the implicit no-argument constructor, fill it through
 * setters and read it back through getters. No method computes or checks anything across fields.
 * equals, hashCode and toString each walk the same 29 fields in declaration order, so a field
 * added later must be added to all three by hand, or objects will compare, hash or print
 * inconsistently.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscOrderWriteDetailBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable so instances can be written to an object stream; if writeDetailList
 * holds elements that are not serializable, writing the instance throws NotSerializableException.
 */
public class FscOrderWriteBO implements Serializable {

    /**
     * Pinned so that serialized instances stay readable after recompiling; changing this value
     * makes streams written with the old value fail with InvalidClassException on read, while
     * compatible field changes alone do not.
     */
    private static final long serialVersionUID = -9107229645633976566L;

    /**
     * 操作人
     */
    private String operatorName;
    /**
     * 操作
     */
    private String operationName;
    /**
     * 会计主体ID
     */
    private Long fscOrderId;
    /**
     * 会计主体编码
     */
    private String fscOrderNo;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 订单金额
     */
    private BigDecimal orderAmount;

    /**
     * 订单可结算总额
     */
    private BigDecimal totalCharge;

    /**
     * 会计主体可核销总额
     */
    private BigDecimal fscWriteOffAmount;

    /**
     * 会计主体已核销金额
     */
    private BigDecimal writedOffAmount;

    /**
     * 会计主体剩余可核销金额
     */
    private BigDecimal remainingAmount;

    /**
     * 会计主体付款方名称
     */
    private String payerName;

    /**
     * 会计主体收款方名称
     */
    private String buynerName;

    /**
     * 上次核销时间
     */
    private Date writeOffDate;

    /**
     * 会计主体银行流水号
     */
    private String payNo;
    /**
     * 会计主体收款方编号
     */
    private String buynerNo;

    /**
     * 会计主体应付总额
     */
    private BigDecimal shouldPayAmount;

    /**
     * 本次记账总额
     */
    private BigDecimal applyPayAmount;
    /**
     * 本次实际付款总额
     */
    private BigDecimal paidAmount;

    /**
     * 最后付款时间
     */
    private Date payDate;

    /**
     * 创建人
     */
    private String createOperName;
    /**
     * 会计主体收款方名称
     */
    private String payeeName;

    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 应收款详情ID
     */
    private Long claimDetailId;

    /**
     * 累计已核销金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 本次核销金额
     */
    private BigDecimal thisAmount;

    /**
     * 核销明细
     */
    private List<FscOrderWriteDetailBO> writeDetailList;

    /**
     * 下单时间
     */
    private Date orderTime;

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperationName() {
        return operationName;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns the stored BigDecimal as is; BigDecimal is immutable, so callers cannot change this
     * object through it, but the scale the caller set is kept and later matters to equals and
     * hashCode.
     */
    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public BigDecimal getFscWriteOffAmount() {
        return fscWriteOffAmount;
    }

    /**
     * No method here derives remainingAmount from fscWriteOffAmount and writedOffAmount; the three
     * are independent values, so keeping them consistent, for example 100.00 total, 30.00 written
     * off and 70.00 remaining, is up to whoever sets them.
     */
    public BigDecimal getWritedOffAmount() {
        return writedOffAmount;
    }

    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getBuynerName() {
        return buynerName;
    }

    /**
     * Returns the stored java.util.Date itself rather than a copy, and Date is mutable, so calling
     * setTime on the result changes this object's state and its hashCode.
     */
    public Date getWriteOffDate() {
        return writeOffDate;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    /**
     * applyPayAmount, paidAmount and shouldPayAmount are kept apart with no arithmetic between
     * them, so reading one says nothing about the others.
     */
    public BigDecimal getApplyPayAmount() {
        return applyPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    /**
     * The returned Date is shared with this object in the same way as the one from
     * getWriteOffDate.
     */
    public Date getPayDate() {
        return payDate;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getClaimDetailId() {
        return claimDetailId;
    }

    /**
     * Reads its own field, separate from writedOffAmount and fscWriteOffAmount; nothing here ties
     * the three values together.
     */
    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public BigDecimal getThisAmount() {
        return thisAmount;
    }

    /**
     * Returns the list reference last passed to setWriteDetailList, or null if none was set;
     * adding or removing elements through it alters this object, and its equals and hashCode
     * change with it.
     */
    public List<FscOrderWriteDetailBO> getWriteDetailList() {
        return writeDetailList;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    /**
     * Setters assign without validation: null, empty strings, negative or zero amounts and any
     * BigDecimal scale are stored unchanged.
     */
    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * The scale is kept as passed, so an object holding new BigDecimal("10") and an otherwise
     * identical one holding new BigDecimal("10.00") are not equal.
     */
    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setFscWriteOffAmount(final BigDecimal fscWriteOffAmount) {
        this.fscWriteOffAmount = fscWriteOffAmount;
    }

    public void setWritedOffAmount(final BigDecimal writedOffAmount) {
        this.writedOffAmount = writedOffAmount;
    }

    /**
     * Setting this does not update fscWriteOffAmount or writedOffAmount, nor the reverse; each
     * setter touches exactly one field.
     */
    public void setRemainingAmount(final BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to that Date show through
     * this object as well.
     */
    public void setWriteOffDate(final Date writeOffDate) {
        this.writeOffDate = writeOffDate;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    /**
     * Stored independently of applyPayAmount and paidAmount; no setter recalculates one from
     * another, so a paidAmount larger than shouldPayAmount is accepted.
     */
    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setApplyPayAmount(final BigDecimal applyPayAmount) {
        this.applyPayAmount = applyPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Shares the caller's Date object in the same way as setWriteOffDate.
     */
    public void setPayDate(final Date payDate) {
        this.payDate = payDate;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setThisAmount(final BigDecimal thisAmount) {
        this.thisAmount = thisAmount;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one list; changing
     * that list after the object is used as a key in a hash-based collection leaves the key in the
     * wrong bucket.
     */
    public void setWriteDetailList(final List<FscOrderWriteDetailBO> writeDetailList) {
        this.writeDetailList = writeDetailList;
    }

    /**
     * Also shares the Date as passed; null clears the field, and toString then prints it as null.
     */
    public void setOrderTime(final Date orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Compares all 29 fields with null-safe equality and returns at the first mismatch; two
     * instances with every field null are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits the walk over all fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscOrderWriteBO)) return false;
        final FscOrderWriteBO other = (FscOrderWriteBO) o;
        // Asks the other side whether it accepts this type; a subclass that overrides canEqual to
        // require its own type makes a base-versus-subclass comparison false in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        // The null-safe test used for every field: both null counts as equal, one null and one
        // non-null as unequal, and otherwise the field's own equals decides.
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        // BigDecimal.equals counts scale, so 5.0 and 5.00 are unequal here even though compareTo
        // treats them as the same amount; the same holds for every amount field below.
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$fscWriteOffAmount = this.getFscWriteOffAmount();
        final Object other$fscWriteOffAmount = other.getFscWriteOffAmount();
        if (this$fscWriteOffAmount == null ? other$fscWriteOffAmount != null : !this$fscWriteOffAmount.equals(other$fscWriteOffAmount))
            return false;
        final Object this$writedOffAmount = this.getWritedOffAmount();
        final Object other$writedOffAmount = other.getWritedOffAmount();
        if (this$writedOffAmount == null ? other$writedOffAmount != null : !this$writedOffAmount.equals(other$writedOffAmount))
            return false;
        final Object this$remainingAmount = this.getRemainingAmount();
        final Object other$remainingAmount = other.getRemainingAmount();
        if (this$remainingAmount == null ? other$remainingAmount != null : !this$remainingAmount.equals(other$remainingAmount))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$writeOffDate = this.getWriteOffDate();
        final Object other$writeOffDate = other.getWriteOffDate();
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times differ.
        if (this$writeOffDate == null ? other$writeOffDate != null : !this$writeOffDate.equals(other$writeOffDate))
            return false;
        final Object this$payNo = this.getPayNo();
        final Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$applyPayAmount = this.getApplyPayAmount();
        final Object other$applyPayAmount = other.getApplyPayAmount();
        if (this$applyPayAmount == null ? other$applyPayAmount != null : !this$applyPayAmount.equals(other$applyPayAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
            return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$thisAmount = this.getThisAmount();
        final Object other$thisAmount = other.getThisAmount();
        if (this$thisAmount == null ? other$thisAmount != null : !this$thisAmount.equals(other$thisAmount))
            return false;
        final Object this$writeDetailList = this.getWriteDetailList();
        final Object other$writeDetailList = other.getWriteDetailList();
        // List.equals needs the same size and pairwise-equal elements in the same order, so the
        // same detail rows in a different order make the objects unequal; element equality comes
        // from each element's own equals.
        if (this$writeDetailList == null ? other$writeDetailList != null : !this$writeDetailList.equals(other$writeDetailList))
            return false;
        final Object this$orderTime = this.getOrderTime();
        final Object other$orderTime = other.getOrderTime();
        if (this$orderTime == null ? other$orderTime != null : !this$orderTime.equals(other$orderTime))
            return false;
        // Reached only when all 29 field checks have passed.
        return true;
    }

    /**
     * Hook for subclasses: it is protected and non-final so a subclass can narrow the accepted
     * type; here any FscOrderWriteBO, subclasses included, is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderWriteBO;
    }

    /**
     * Mixes the same 29 fields that equals compares, so equal objects always get equal hashes;
     * because the fields are mutable, changing one after the object is stored as a HashMap or
     * HashSet key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, with 43 standing
        // for null; with the first two fields null the value goes from 1 to 1*59+43 = 102, then to
        // 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 10 and 10.00
        // hash differently.
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $fscWriteOffAmount = this.getFscWriteOffAmount();
        result = result * PRIME + ($fscWriteOffAmount == null ? 43 : $fscWriteOffAmount.hashCode());
        final Object $writedOffAmount = this.getWritedOffAmount();
        result = result * PRIME + ($writedOffAmount == null ? 43 : $writedOffAmount.hashCode());
        final Object $remainingAmount = this.getRemainingAmount();
        result = result * PRIME + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $writeOffDate = this.getWriteOffDate();
        // Date.hashCode is derived from its millisecond value, so mutating a shared Date changes
        // this result too.
        result = result * PRIME + ($writeOffDate == null ? 43 : $writeOffDate.hashCode());
        final Object $payNo = this.getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $applyPayAmount = this.getApplyPayAmount();
        result = result * PRIME + ($applyPayAmount == null ? 43 : $applyPayAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $claimDetailId = this.getClaimDetailId();
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $thisAmount = this.getThisAmount();
        result = result * PRIME + ($thisAmount == null ? 43 : $thisAmount.hashCode());
        final Object $writeDetailList = this.getWriteDetailList();
        // List.hashCode combines element hashes in order, so reordering the detail rows normally
        // changes the result.
        result = result * PRIME + ($writeDetailList == null ? 43 : $writeDetailList.hashCode());
        final Object $orderTime = this.getOrderTime();
        result = result * PRIME + ($orderTime == null ? 43 : $orderTime.hashCode());
        // The int arithmetic overflows and wraps silently across the 29 steps; only agreement with
        // equals matters, not the size of the number.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. Null values print as null, and amounts use
        // BigDecimal.toString, which can switch to exponent form such as 1E+3 for a negative
        // scale. Dates use Date.toString in the default time zone, and the detail list prints
        // through each element's toString.
        return "FscOrderWriteBO(operatorName=" + this.getOperatorName() + ", operationName=" + this.getOperationName() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", orderAmount=" + this.getOrderAmount() + ", totalCharge=" + this.getTotalCharge() + ", fscWriteOffAmount=" + this.getFscWriteOffAmount() + ", writedOffAmount=" + this.getWritedOffAmount() + ", remainingAmount=" + this.getRemainingAmount() + ", payerName=" + this.getPayerName() + ", buynerName=" + this.getBuynerName() + ", writeOffDate=" + this.getWriteOffDate() + ", payNo=" + this.getPayNo() + ", buynerNo=" + this.getBuynerNo() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", applyPayAmount=" + this.getApplyPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", payDate=" + this.getPayDate() + ", createOperName=" + this.getCreateOperName() + ", payeeName=" + this.getPayeeName() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", claimDetailId=" + this.getClaimDetailId() + ", writeOffAmount=" + this.getWriteOffAmount() + ", thisAmount=" + this.getThisAmount() + ", writeDetailList=" + this.getWriteDetailList() + ", orderTime=" + this.getOrderTime() + ")";
    }
}
