/*
 * Holds the order data for one order: identifiers, amounts, dates and flags kept as text, an
 * integer source code, and two lists of related-order and item objects, on top of the response
 * fields inherited from FscRspBaseBO. Values go in through setters and come out through getters,
 * with no validation or conversion. equals and hashCode are written out by hand. They consult the
 * base class first and then sixteen fields in declaration order. The six fields declared after
 * toString play no part in equality, hashing or the string form.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscPushToNcQryOrderAbilityServiceRspBO extends FscRspBaseBO {

	/**
	 * Fixed serial version: serialized instances stay readable while it is unchanged, and changing
	 * it makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1735014583194846764L;
	/**
	 *财务共享单号
	 */
	private Long fscOrderId;
	/**
	 *单据编号
	 */
	private String fscOrderNo;
	/**
	 * 费用
	 */
	private String totalCharge;
	/**
	 * 采购单位/付款单位
	 */
	private String purId;
	/**
	 * 供应商
	 */
	private String supplierId;
	/**
	 * 费用承担单位
	 */
	private String feeBearId;
	/**
	 * 是否支票
	 */
	private String eftFlag;
	/**
	 * 单据来源
	 */
	private Integer orderSource;
	/**
	 * 单据制单人
	 */
	private String billMaker;

	/***
	 * 单据创建时间
	 */
	private String billCreateTime;
	/**
	 * 单据创建部门
	 */
	private String billCreateDept;
	/**
	 * 付款时间
	 */
	private String payDate;
	/**
	 * 阶段
	 */
	private String stage;
	/**
	 * 采购单位类型
	 */
	private String purchaserType;
	//关联单据BO
	private List<BkFscOrderRelationBO> orderRel;
	//单据项BO
	private List<BkFscOrdeItemBO> orderItem;

	/**
	 * Checks run in a fixed order: identity, type, canEqual, the base class's equals, then each
	 * field, returning false at the first mismatch.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscPushToNcQryOrderAbilityServiceRspBO)) {
			return false;
		}
		FscPushToNcQryOrderAbilityServiceRspBO other = (FscPushToNcQryOrderAbilityServiceRspBO) o;
		// Asking the other object's canEqual keeps the check symmetric when a subclass narrows
		// equality.
		if (!other.canEqual(this)) {
			return false;
		}
		// Inherited response state is compared by FscRspBaseBO's own equals, and whatever it
		// checks must also match before any field here is looked at.
		if (!super.equals(o)) {
			return false;
		}
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		// The same null-safe test repeats for every field below: null matches only null, otherwise
		// the value's own equals decides.
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
			return false;
		}
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
			return false;
		}
		final Object this$totalCharge = this.getTotalCharge();
		final Object other$totalCharge = other.getTotalCharge();
		// Charges are compared as text, so "10.0" and "10.00" count as different even though the
		// amounts are equal.
		if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
			return false;
		}
		final Object this$purId = this.getPurId();
		final Object other$purId = other.getPurId();
		if (this$purId == null ? other$purId != null : !this$purId.equals(other$purId)) {
			return false;
		}
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
			return false;
		}
		final Object this$feeBearId = this.getFeeBearId();
		final Object other$feeBearId = other.getFeeBearId();
		if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId)) {
			return false;
		}
		final Object this$eftFlag = this.getEftFlag();
		final Object other$eftFlag = other.getEftFlag();
		if (this$eftFlag == null ? other$eftFlag != null : !this$eftFlag.equals(other$eftFlag)) {
			return false;
		}
		final Object this$orderSource = this.getOrderSource();
		final Object other$orderSource = other.getOrderSource();
		// orderSource is an Integer, so Integer.equals compares the numeric values rather than
		// references.
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
			return false;
		}
		final Object this$billMaker = this.getBillMaker();
		final Object other$billMaker = other.getBillMaker();
		if (this$billMaker == null ? other$billMaker != null : !this$billMaker.equals(other$billMaker)) {
			return false;
		}
		final Object this$billCreateTime = this.getBillCreateTime();
		final Object other$billCreateTime = other.getBillCreateTime();
		if (this$billCreateTime == null ? other$billCreateTime != null : !this$billCreateTime.equals(other$billCreateTime)) {
			return false;
		}
		final Object this$billCreateDept = this.getBillCreateDept();
		final Object other$billCreateDept = other.getBillCreateDept();
		if (this$billCreateDept == null ? other$billCreateDept != null : !this$billCreateDept.equals(other$billCreateDept)) {
			return false;
		}
		final Object this$payDate = this.getPayDate();
		final Object other$payDate = other.getPayDate();
		if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) {
			return false;
		}
		final Object this$stage = this.getStage();
		final Object other$stage = other.getStage();
		if (this$stage == null ? other$stage != null : !this$stage.equals(other$stage)) {
			return false;
		}
		final Object this$purchaserType = this.getPurchaserType();
		final Object other$purchaserType = other.getPurchaserType();
		if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType)) {
			return false;
		}
		final Object this$orderRel = this.getOrderRel();
		final Object other$orderRel = other.getOrderRel();
		// List equality follows the List contract: same size and pairwise-equal elements in the
		// same order, so reordering the related orders makes two otherwise identical objects
		// unequal; it also relies on the element class's equals.
		if (this$orderRel == null ? other$orderRel != null : !this$orderRel.equals(other$orderRel)) {
			return false;
		}
		final Object this$orderItem = this.getOrderItem();
		final Object other$orderItem = other.getOrderItem();
		if (this$orderItem == null ? other$orderItem != null : !this$orderItem.equals(other$orderItem)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPushToNcQryOrderAbilityServiceRspBO;
	}

	/**
	 * Mirrors equals field for field, so objects that equals accepts always produce the same hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding with the base class hash ties the result to the inherited fields, just as equals
		// calls super.equals.
		int result = super.hashCode();
		final Object $fscOrderId = this.getFscOrderId();
		// Each step multiplies the running total by 59 and adds the field's hash, or 43 for null;
		// with a base hash of 1 and a null id this first step gives 1*59+43 = 102. Overflow simply
		// wraps around in int arithmetic.
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		final Object $totalCharge = this.getTotalCharge();
		result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
		final Object $purId = this.getPurId();
		result = result * PRIME + ($purId == null ? 43 : $purId.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $feeBearId = this.getFeeBearId();
		result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
		final Object $eftFlag = this.getEftFlag();
		result = result * PRIME + ($eftFlag == null ? 43 : $eftFlag.hashCode());
		final Object $orderSource = this.getOrderSource();
		result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
		final Object $billMaker = this.getBillMaker();
		result = result * PRIME + ($billMaker == null ? 43 : $billMaker.hashCode());
		final Object $billCreateTime = this.getBillCreateTime();
		result = result * PRIME + ($billCreateTime == null ? 43 : $billCreateTime.hashCode());
		final Object $billCreateDept = this.getBillCreateDept();
		result = result * PRIME + ($billCreateDept == null ? 43 : $billCreateDept.hashCode());
		final Object $payDate = this.getPayDate();
		result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
		final Object $stage = this.getStage();
		result = result * PRIME + ($stage == null ? 43 : $stage.hashCode());
		final Object $purchaserType = this.getPurchaserType();
		result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
		final Object $orderRel = this.getOrderRel();
		// A list's hash depends on element order and on each element's hashCode, so mutating a
		// stored list after the object is used as a map key or set member changes its hash.
		result = result * PRIME + ($orderRel == null ? 43 : $orderRel.hashCode());
		final Object $orderItem = this.getOrderItem();
		result = result * PRIME + ($orderItem == null ? 43 : $orderItem.hashCode());
		return result;
	}

	public Long getFscOrderId() {
		return this.fscOrderId;
	}

	public String getFscOrderNo() {
		return this.fscOrderNo;
	}

	/**
	 * Returned as the raw string the caller set; nothing here parses or formats it as a number.
	 */
	public String getTotalCharge() {
		return this.totalCharge;
	}

	public String getPurId() {
		return this.purId;
	}

	public String getSupplierId() {
		return this.supplierId;
	}

	public String getFeeBearId() {
		return this.feeBearId;
	}

	public String getEftFlag() {
		return this.eftFlag;
	}

	public Integer getOrderSource() {
		return this.orderSource;
	}

	public String getBillMaker() {
		return this.billMaker;
	}

	public String getBillCreateTime() {
		return this.billCreateTime;
	}

	public String getBillCreateDept() {
		return this.billCreateDept;
	}

	public String getPayDate() {
		return this.payDate;
	}

	public String getStage() {
		return this.stage;
	}

	public String getPurchaserType() {
		return this.purchaserType;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this object's
	 * equals and hashCode.
	 */
	public List<BkFscOrderRelationBO> getOrderRel() {
		return this.orderRel;
	}

	public List<BkFscOrdeItemBO> getOrderItem() {
		return this.orderItem;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFscOrderNo(final String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	public void setTotalCharge(final String totalCharge) {
		this.totalCharge = totalCharge;
	}

	public void setPurId(final String purId) {
		this.purId = purId;
	}

	public void setSupplierId(final String supplierId) {
		this.supplierId = supplierId;
	}

	public void setFeeBearId(final String feeBearId) {
		this.feeBearId = feeBearId;
	}

	public void setEftFlag(final String eftFlag) {
		this.eftFlag = eftFlag;
	}

	public void setOrderSource(final Integer orderSource) {
		this.orderSource = orderSource;
	}

	public void setBillMaker(final String billMaker) {
		this.billMaker = billMaker;
	}

	public void setBillCreateTime(final String billCreateTime) {
		this.billCreateTime = billCreateTime;
	}

	public void setBillCreateDept(final String billCreateDept) {
		this.billCreateDept = billCreateDept;
	}

	public void setPayDate(final String payDate) {
		this.payDate = payDate;
	}

	public void setStage(final String stage) {
		this.stage = stage;
	}

	public void setPurchaserType(final String purchaserType) {
		this.purchaserType = purchaserType;
	}

	/**
	 * Stores the caller's list reference as is; null is accepted and compares equal only to
	 * another null list.
	 */
	public void setOrderRel(final List<BkFscOrderRelationBO> orderRel) {
		this.orderRel = orderRel;
	}

	public void setOrderItem(final List<BkFscOrdeItemBO> orderItem) {
		this.orderItem = orderItem;
	}

	/**
	 * Only the sixteen equality fields appear; neither the base class's toString nor the six later
	 * fields are included.
	 */
	public String toString() {
		return "FscPushToNcQryOrderAbilityServiceRspBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", totalCharge=" + this.getTotalCharge() + ", purId=" + this.getPurId() + ", supplierId=" + this.getSupplierId() + ", feeBearId=" + this.getFeeBearId() + ", eftFlag=" + this.getEftFlag() + ", orderSource=" + this.getOrderSource() + ", billMaker=" + this.getBillMaker() + ", billCreateTime=" + this.getBillCreateTime() + ", billCreateDept=" + this.getBillCreateDept() + ", payDate=" + this.getPayDate() + ", stage=" + this.getStage() + ", purchaserType=" + this.getPurchaserType() + ", orderRel=" + this.getOrderRel() + ", orderItem=" + this.getOrderItem() + ")";
	}

    /**
     * Changing any of these six fields leaves equals and hashCode unaffected, so they can be
     * updated even on an object already held as a hash key.
     */
    private String purName;

    private String supplierName;

    // 是否为定金
    private Boolean isDeposit;

    // 配货方式
    private Integer makeType;

    // 收货方式
    private Integer receiveType;

    private String categoryCode;

    public String getPurName() {
        return purName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Boolean wrapper: the result is null when the flag was never set, so unboxing it straight to
     * boolean throws NullPointerException.
     */
    public Boolean getIsDeposit() {
        return isDeposit;
    }

    /**
     * makeType and receiveType are stored exactly as given; no range of codes is checked anywhere
     * in this class.
     */
    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setPurName(final String purName) {
        this.purName = purName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * The setter is named to pair with getIsDeposit, so bean tools that match getter and setter
     * names see isDeposit as one readable and writable property.
     */
    public void setIsDeposit(final Boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * categoryCode is kept as free text; an empty string and null are stored as different values.
     */
    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
