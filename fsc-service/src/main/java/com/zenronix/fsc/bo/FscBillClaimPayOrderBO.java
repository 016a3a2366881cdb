/*
 * Carries one claimed payment order as a mutable, serializable bean: identifiers, amount, payee, a
 * pay time and claimant name, plus three code fields that each have a separate display-text field.
 * Callers fill it through the setters and read it back through the getters, and none of these
 * validate or convert anything. equals and hashCode walk the same thirteen fields in the same
 * order through the getters, so two beans are equal only when every field matches. canEqual keeps
 * that comparison symmetric when subclasses take part, and toString prints every field.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 已认领付款单信息
 */
public class FscBillClaimPayOrderBO implements Serializable{

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    //付款单id
    private Long fscOrderId;
    //付款单编号
    private String orderNo;
    //付款金额
    private BigDecimal payAmount;
    //收款企业Id
    private Long payeeId;
    //收款企业
    private String payeeName;
    //付款单类型
    private Integer orderType;
    //付款单类型描述
    private String orderTypeStr;
    //已付方式
    private Long shouldPayMethod;
    //已付方式描述
    private String shouldPayMethodStr;
    //付款时间
    private Date payTime;
    //认领人
    private String createOperName;
    //付款单状态
    private Integer orderState;
    //付款单状态描述
    private String orderStateStr;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the stored BigDecimal as is; because equals relies on BigDecimal.equals, amounts
     * that differ only in scale, such as 100.0 and 100.00, make two beans unequal.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public Long getShouldPayMethod() {
        return shouldPayMethod;
    }

    public String getShouldPayMethodStr() {
        return shouldPayMethodStr;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so changing it through the returned
     * reference also changes what this bean's equals and hashCode see.
     */
    public Date getPayTime() {
        return payTime;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * The code and its display text in orderTypeStr are set independently and neither setter
     * touches the other, so after a partial update they can disagree, and equals treats the pair
     * as different data.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setShouldPayMethod(Long shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setShouldPayMethodStr(String shouldPayMethodStr) {
        this.shouldPayMethodStr = shouldPayMethodStr;
    }

    /**
     * Keeps the caller's Date reference directly, so later changes the caller makes to that Date
     * show up in this bean.
     */
    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: a bean always equals itself without comparing any field.
        if (o == this) return true;
        // Also rejects null, since null instanceof any type is false.
        if (!(o instanceof FscBillClaimPayOrderBO)) return false;
        final FscBillClaimPayOrderBO other = (FscBillClaimPayOrderBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each field is compared null-safely: both null counts as a match, exactly one null as a
        // mismatch, otherwise the field's own equals decides, and the first mismatch returns false
        // without checking the rest.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$shouldPayMethodStr = this.getShouldPayMethodStr();
        final Object other$shouldPayMethodStr = other.getShouldPayMethodStr();
        if (this$shouldPayMethodStr == null ? other$shouldPayMethodStr != null : !this$shouldPayMethodStr.equals(other$shouldPayMethodStr))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        // Dates match when their millisecond timestamps are equal, regardless of time zone or
        // formatting.
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderStateStr = this.getOrderStateStr();
        final Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields should
     * override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillClaimPayOrderBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into result by multiplying by 59 and adding that field's hash, with 43
        // used for a null field; for example a null fscOrderId gives 1 * 59 + 43 = 102, and a null
        // orderNo after it gives 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $shouldPayMethodStr = this.getShouldPayMethodStr();
        result = result * PRIME + ($shouldPayMethodStr == null ? 43 : $shouldPayMethodStr.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        // The int arithmetic wraps silently on overflow; hashes only need to agree for equal
        // beans, which holds because equals reads the same thirteen fields.
        return result;
    }

    public String toString() {
        // Every field is concatenated through its getter; null fields print as the text null, and
        // payAmount prints through BigDecimal.toString, which uses exponent notation for some
        // scales.
        return "FscBillClaimPayOrderBO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", payAmount=" + this.getPayAmount() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", shouldPayMethodStr=" + this.getShouldPayMethodStr() + ", payTime=" + this.getPayTime() + ", createOperName=" + this.getCreateOperName() + ", orderState=" + this.getOrderState() + ", orderStateStr=" + this.getOrderStateStr() + ")";
    }

}
