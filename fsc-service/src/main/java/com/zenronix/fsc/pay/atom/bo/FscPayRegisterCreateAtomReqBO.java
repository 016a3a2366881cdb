/*
 * Carries the request for creating a payment order: the order's key and number, payer and payee
 * ids and names, the payee's bank account and bank name, pay type, source should-pay type, pay
 * method and channel, the source order ids, should-pay amount entries, payment line items, a
 * contract number and a total amount. Accessors neither validate nor convert; values set are
 * returned unchanged. equals, hashCode and toString each walk the same 17 own fields in
 * declaration order, and none consult the FscReqBaseBO parent, so two requests differing only in
 * inherited fields compare equal.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 创建付款单业务类型
 */
public class FscPayRegisterCreateAtomReqBO extends FscReqBaseBO {
    /**
     * 序列号
     */
    private static final long serialVersionUID = -2828911561305720083L;
    /**
     * 单主键
     */
    private Long fscOrderId;

    /**
     * 付款单号
     */
    private String orderNo;

    /**
     * 付款方id
     */
    private Long payerId;

    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款类型
     */
    private Integer payType;

    /**
     * 源单应付类型
     */
    private Integer shouldPayType;

    /**
     * 收款方id
     */
    private Long payeeId;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 结算方银行账号
     */
    private String payeeBankAccount;

    /**
     * 结算方银行名称
     */
    private String payeeBankName;

    /**
     * 付款方法
     */
    private String payMethod;
    /**
     * 支付方式
     */
    private String payChannel;


    /**
     * 源单id
     */
    private List<Long> fscOrderIds;

    /**
     * 应付金额list
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 付款明细list
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 总金额
     */
    private BigDecimal totalAmount;

    /**
     * Returns the stored key, which may be null since nothing assigns a default.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * payType and shouldPayType are Integer codes; this class does not restrict their values, and
     * either may be null.
     */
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
     * Returns the list reference held, not a copy, so elements added through it become part of
     * this request and change its hashCode.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * The should-pay list is likewise shared with the caller, so edits through the returned list
     * alter this request directly.
     */
    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * totalAmount is kept as passed; nothing in this class ties it to the sum of the should-pay or
     * item amounts.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Setters accept null and perform no checks; equals, hashCode and toString all handle null
     * fields.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * payMethod and payChannel are free strings; nothing here checks them against a fixed set of
     * values.
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Stores the caller's list itself, so the caller and this request share one list afterwards.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Keeps the BigDecimal with its scale, which later matters for equals and hashCode.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the check order affects
     * only speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRegisterCreateAtomReqBO)) return false;
        final FscPayRegisterCreateAtomReqBO other = (FscPayRegisterCreateAtomReqBO) o;
        // Calling canEqual on the other side lets a subclass that overrides canEqual refuse
        // equality with a plain instance, keeping a.equals(b) and b.equals(a) in step.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each check treats two nulls as equal and null against a value as unequal, then falls
        // back to the field's own equals.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        // Integer codes are compared by value with equals, so two distinct Integer objects both
        // holding 3 match.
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
        // List.equals is order-sensitive: source ids [10, 20] do not equal [20, 10].
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // Element comparison is delegated to FscShouldPayBO.equals, so whether two entries match
        // depends on that class.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        // BigDecimal.equals counts scale, so a total of 100.0 does not equal 100.00 even though
        // compareTo would report them equal.
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so that it does not equal a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRegisterCreateAtomReqBO;
    }

    /**
     * Folds the 17 fields in the same order as equals, multiplying the running value by 59 and
     * adding each field's hash, or 43 for null; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // For a null fscOrderId this step gives 1*59+43=102; for 7L, Long.hashCode gives 7 and the
        // step gives 1*59+7=66.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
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
        // A list's hash is built from its elements' hashes, so changing a list after storing this
        // request in a HashSet or as a HashMap key leaves it filed under a stale hash.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        // BigDecimal.hashCode also depends on scale, matching equals: 100.0 and 100.00 hash
        // differently.
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all 17 fields, bank account and names included, with lists rendered by their own
        // toString and nulls shown as "null".
        return "FscPayRegisterCreateAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", contractNo=" + this.getContractNo() + ", totalAmount=" + this.getTotalAmount() + ")";
    }
}
