/*
 * Holds one payable item as a serializable bean of fifteen instance fields, with plain getters and
 * setters and value-based equals, hashCode and toString built from those same getters. No method
 * checks or derives a field, and each accessor only reads or writes one field, so callers may fill
 * the object in any order. equals, canEqual and hashCode form one contract: two instances are
 * equal only when every field matches, and then their hash codes match too. Adding a field
 * therefore means extending all three methods and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 应付单明细
 */
public class FscOrderShouldPayItemPO implements Serializable{

    /**
     * Fixed stream identity for Java serialization; changing it makes bytes written with the old
     * value fail to deserialize with InvalidClassException, so keep it when fields are added
     * compatibly.
     */
    private static final long serialVersionUID = 4498128515400749473L;

    private Long shouldPayId;//	应付单id
    
    /**
     * Compared in equals with BigDecimal.equals, which also checks scale, so 10.0 and 10.00 make
     * two items unequal and usually give different hash codes; normalize the scale before relying
     * on equality.
     */
    private BigDecimal payAmount;//	付款金额
    
    private Long fscOrderId;//	fsc订单id
    
    private Integer objectType;//	结算单元类型
    
    private Long objectId;//	结算单元id
    
    private Long orderId;//	电商订单id
    
    private String payMethod;//	结算方式
    
    private Integer shouldPayStatus;//	应付状态
    
    private Integer shouldPayType;//	付款单类型
    
    private Long payeeId;//	收款方id
    
    private Long payerId;//	付款方id
    
    /**
     * Capitalized field name; the accessors are still getObjectNo and setObjectNo, and toString
     * prints it as ObjectNo=.
     */
    private String ObjectNo;//	结算单元编号
    
    private String payOrderId;//	 对应付付款单号

	private String payOrderName;//	 对应付付款单名称

	/**
	 * The field it returns is declared further down, which Java allows inside methods; like every
	 * other field it takes part in equals, hashCode and toString.
	 */
	public Integer getOrderFlow() {
		return orderFlow;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	private Integer orderFlow;//0:正常 1: 逆向

	public Long getShouldPayId() {
        return shouldPayId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public Integer getShouldPayStatus() {
        return shouldPayStatus;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getObjectNo() {
        return ObjectNo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setShouldPayStatus(Integer shouldPayStatus) {
        this.shouldPayStatus = shouldPayStatus;
    }

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setObjectNo(String ObjectNo) {
        this.ObjectNo = ObjectNo;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayOrderName() {
		return payOrderName;
	}

	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}


	/**
	 * Returns true at once for the same instance, and rejects null and foreign types through
	 * instanceof. It then asks the other object's canEqual, so a subclass that narrows equality
	 * makes the result false in both directions. Each field is then compared null-safely: two
	 * nulls match, one null does not, and otherwise the field's own equals decides. The first
	 * mismatch returns false.
	 */
	@Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderShouldPayItemPO)) return false;
        FscOrderShouldPayItemPO other = (FscOrderShouldPayItemPO) o;
        // Calling canEqual on the other side keeps equals symmetric when one operand is a subclass
        // that overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        Object this$payAmount = this.getPayAmount();
        Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$objectType = this.getObjectType();
        Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        Object this$objectId = this.getObjectId();
        Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$payMethod = this.getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        Object this$shouldPayStatus = this.getShouldPayStatus();
        Object other$shouldPayStatus = other.getShouldPayStatus();
        if (this$shouldPayStatus == null ? other$shouldPayStatus != null : !this$shouldPayStatus.equals(other$shouldPayStatus))
            return false;
        Object this$shouldPayType = this.getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        Object this$ObjectNo = this.getObjectNo();
        Object other$ObjectNo = other.getObjectNo();
        if (this$ObjectNo == null ? other$ObjectNo != null : !this$ObjectNo.equals(other$ObjectNo)) return false;
        Object this$payOrderId = this.getPayOrderId();
        Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        Object this$payOrderName = this.getPayOrderName();
        Object other$payOrderName = other.getPayOrderName();
        if (this$payOrderName == null ? other$payOrderName != null : !this$payOrderName.equals(other$payOrderName)) return false;
        // orderFlow is compared last; a new field left out of this chain would let items that
        // differ only in it compare equal.
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        return true;
    }

    /**
     * Hook for subclasses: one that adds fields should override this to accept only its own type,
     * otherwise a base instance could equal it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscOrderShouldPayItemPO;
    }

    /**
     * Folds the same fields, in the same order as equals, into result = result * 59 + h, using 43
     * for a null field. For a fresh object the first step gives 1 * 59 + 43 = 102 and the second
     * gives 102 * 59 + 43 = 6061. Later steps overflow int and wrap, which does no harm. Every
     * field is mutable, so changing one after the object is placed in a HashSet or used as a
     * HashMap key changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $shouldPayStatus = this.getShouldPayStatus();
        result = result * PRIME + ($shouldPayStatus == null ? 43 : $shouldPayStatus.hashCode());
        Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        Object $ObjectNo = this.getObjectNo();
        result = result * PRIME + ($ObjectNo == null ? 43 : $ObjectNo.hashCode());
        Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payOrderName = this.getPayOrderName();
        result = result * PRIME + ($payOrderName == null ? 43 : $payOrderName.hashCode());
        Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter. Nulls print as null, and payAmount prints via
     * BigDecimal.toString, which uses exponent notation for some scales.
     */
    @Override
    public String toString() {
        return "FscOrderShouldPayItemPO(shouldPayId=" + this.getShouldPayId() + ", payAmount=" + this.getPayAmount() + ", fscOrderId=" + this.getFscOrderId() + ", objectType=" + this.getObjectType() + ", objectId=" + this.getObjectId() + ", orderId=" + this.getOrderId() + ", payMethod=" + this.getPayMethod() + ", shouldPayStatus=" + this.getShouldPayStatus() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payerId=" + this.getPayerId() + ", ObjectNo=" + this.getObjectNo() + ", payOrderId=" + this.getPayOrderId() + ", payOrderName=" + this.getPayOrderName() + ", orderFlow=" + this.getOrderFlow() + ")";
    }
}
