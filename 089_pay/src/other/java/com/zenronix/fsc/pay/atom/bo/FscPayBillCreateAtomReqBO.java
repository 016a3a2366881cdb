/*
 * Carries the inputs for creating a payable bill as a mutable bean: payer and payee details, pay
 * type and channel, the main order IDs, should-pay and pay-item lists, the total amount, contract
 * data and flags. Every getter returns its field as stored and every setter stores the given
 * reference, so lists are shared with the caller rather than copied. equals and hashCode cover all
 * twenty declared fields and pair through canEqual so a subclass can opt out of equality with this
 * class. Fields inherited from FscReqBaseBO take no part in equals, hashCode or toString.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 应付单生成服务
 */
public class FscPayBillCreateAtomReqBO extends FscReqBaseBO {

    /**
     * Fixed stream version ID: keeping it unchanged lets serialized instances be read across edits
     * of the class, while changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4949350869444100350L;
    /**
     * 单据编号
     **/
    private String orderNo;
    /**
     * 付款主体ID
     **/
    private Long payerId;
    /**
     * 付款主体名称
     **/
    private String payerName;
    /**
     * 付款类型
     **/
    private Integer payType;
    /**
     * 应付类型
     **/
    private Integer shouldPayType;
    /**
     * 收款方ID
     **/
    private Long payeeId;
    /**
     * 收款方名称
     **/
    private String payeeName;
    /**
     * 收款方银行账号
     **/
    private String payeeBankAccount;
    /**
     * 收款方银行名称
     **/
    private String payeeBankName;
    /**
     * 付款方式
     **/
    private String payMethod;
    /**
     * 付款渠道
     **/
    private String payChannel;
    /**
     * 主单ID
     **/
    private List<Long> fscOrderIds;
    /**
     * 应付BO
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 付款明细bo
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 应付金额
     */
    private BigDecimal totalAmount;

    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 入账主单ID
     */
    private Long payFscOrderId;
    /*
     *是否查询审计流水
     * */
    private Boolean queryAuditFlag;
    /**
     * 单据流程
     */
    private Integer orderFlow;


    public String getOrderNo() {
        return orderNo;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Returns the list held by this object itself, so changes a caller makes through it show up in
     * this object and in its equals and hashCode.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    /**
     * May be null; BigDecimal values of equal amount but different scale, such as 1.0 and 1.00,
     * make two otherwise identical objects unequal.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getPayFscOrderId() {
        return payFscOrderId;
    }

    /**
     * Boxed, so a caller that unboxes it must handle null when the flag was never set.
     */
    public Boolean getQueryAuditFlag() {
        return queryAuditFlag;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Keeps the caller's list rather than a copy; mutating that list later changes this object's
     * state and hash.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    /**
     * Stores the list as passed; a null list stays null and is compared as null by equals.
     */
    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    /**
     * Stored as given, with no rounding or scale change.
     */
    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setPayFscOrderId(final Long payFscOrderId) {
        this.payFscOrderId = payFscOrderId;
    }

    public void setQueryAuditFlag(final Boolean queryAuditFlag) {
        this.queryAuditFlag = queryAuditFlag;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; two
     * nulls count as equal, while a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-instance shortcut that skips all field comparisons.
        if (o == this) return true;
        // Rejects null and unrelated types, since instanceof is false for null.
        if (!(o instanceof FscPayBillCreateAtomReqBO)) return false;
        final FscPayBillCreateAtomReqBO other = (FscPayBillCreateAtomReqBO) o;
        // Asks the other object whether it accepts this class; a subclass overriding canEqual can
        // thereby refuse equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // The ternary treats null on this side as equal only to null on the other; otherwise the
        // equals of this side's value decides.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        // Account strings are compared by String.equals, so case and spacing must match exactly.
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List equality is by element and order, so the same IDs in a different order, or with an
        // extra duplicate, make the objects unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // Elements are compared with each FscShouldPayBO's own equals, so the result depends on
        // how that class defines equality.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // Same element-by-element, order-sensitive comparison as above, using FscOrderPayItemBO's
        // equals.
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        // BigDecimal.equals compares scale as well as value, so 5.0 and 5.00 differ here.
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$payFscOrderId = this.getPayFscOrderId();
        final Object other$payFscOrderId = other.getPayFscOrderId();
        if (this$payFscOrderId == null ? other$payFscOrderId != null : !this$payFscOrderId.equals(other$payFscOrderId))
            return false;
        final Object this$queryAuditFlag = this.getQueryAuditFlag();
        final Object other$queryAuditFlag = other.getQueryAuditFlag();
        // With Boolean.equals, null, TRUE and FALSE act as three distinct states here.
        if (this$queryAuditFlag == null ? other$queryAuditFlag != null : !this$queryAuditFlag.equals(other$queryAuditFlag))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        // Integer.equals compares values, so two separately boxed equal numbers match.
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        // Reached only when all twenty fields matched.
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it; equals calls it
     * on the other object to check compatibility.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAtomReqBO;
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null;
        // with all fields null the first steps give 1*59+43 = 102, then 102*59+43 = 6061, and
        // later steps wrap around on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // List.hashCode combines element hashes in order, matching the order-sensitive list
        // equality.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        // BigDecimal.hashCode also depends on scale, consistent with the scale-sensitive equals.
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $payFscOrderId = this.getPayFscOrderId();
        result = result * PRIME + ($payFscOrderId == null ? 43 : $payFscOrderId.hashCode());
        final Object $queryAuditFlag = this.getQueryAuditFlag();
        result = result * PRIME + ($queryAuditFlag == null ? 43 : $queryAuditFlag.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        // Changes whenever a field changes, including when a held list is mutated after it was
        // set, so an instance must not be mutated while it is a key in a hash-based collection.
        return result;
    }

    @Override
    public String toString() {
        // Renders every declared field by name in declaration order; nulls print as null, and
        // lists use their own toString, which prints each element.
        return "FscPayBillCreateAtomReqBO(orderNo=" + this.getOrderNo() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", totalAmount=" + this.getTotalAmount() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", payFscOrderId=" + this.getPayFscOrderId() + ", queryAuditFlag=" + this.getQueryAuditFlag() + ", orderFlow=" + this.getOrderFlow() + ")";
    }
}
