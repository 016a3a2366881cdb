/*
 * A serializable record of one order split made by automatic settlement, tying a settlement
 * configuration id to the purchaser and supplier, order source, settlement model and rules,
 * status, creation time, the produced settlement order id, failure text and an organisation type.
 * An orderBy string sits on the same object as these values. Getters and setters only read and
 * write their fields, so every field can be null. equals, hashCode and toString each cover all
 * fields through the getters, orderBy included.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 自动结算-拆单信息
 */
public class BkFscAutoSettleSplitInfoPO implements Serializable {

	/**
	 * Fixed version number for Java serialization; altering it makes instances serialized with the
	 * old value fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -1292540268252446286L;

	//主键ID
	private Long id;
    
    //自动结算配置ID
	private Long preId;
    
    //采购方ID
	private Long purchaserId;
    
    //采购方
	private String purchaserName;
    
    //供应商ID
	private Long supId;
    
    //供应商
	private String supName;
    
    //订单源
	private String orderSource;
    
    //结算配置
	private Integer modelSettle;
    
    //结算规则
	private String settleInfo;
    
    //状态
	private Integer status;
    
    //创建时间
	private Date createDate;
    
    //结算单ID
	private Long fscOrderId;
    
    //排序
	private String orderBy;
    
    //失败信息
	private String failInfo;
    
    //公司类型
	private Integer orgType;

	public Long getId() {
		return id;
	}

	public Long getPreId() {
		return preId;
	}

	public Long getPurchaserId() {
		return purchaserId;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public Long getSupId() {
		return supId;
	}

	public String getSupName() {
		return supName;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public Integer getModelSettle() {
		return modelSettle;
	}

	public String getSettleInfo() {
		return settleInfo;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing it from outside also changes this
	 * object's equality and hash.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public String getFailInfo() {
		return failInfo;
	}

	public Integer getOrgType() {
		return orgType;
	}

	/**
	 * Setters take values as given: no null check and no range check on ids, status or type codes.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setPreId(final Long preId) {
		this.preId = preId;
	}

	public void setPurchaserId(final Long purchaserId) {
		this.purchaserId = purchaserId;
	}

	public void setPurchaserName(final String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public void setSupId(final Long supId) {
		this.supId = supId;
	}

	public void setSupName(final String supName) {
		this.supName = supName;
	}

	public void setOrderSource(final String orderSource) {
		this.orderSource = orderSource;
	}

	public void setModelSettle(final Integer modelSettle) {
		this.modelSettle = modelSettle;
	}

	public void setSettleInfo(final String settleInfo) {
		this.settleInfo = settleInfo;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	/**
	 * The Date is kept by reference, so the caller's later changes to it appear here.
	 */
	public void setCreateDate(final Date createDate) {
		this.createDate = createDate;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	/**
	 * Stored without any check and compared in equals like the data fields, so two records that
	 * differ only in orderBy are not equal.
	 */
	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	public void setFailInfo(final String failInfo) {
		this.failInfo = failInfo;
	}

	public void setOrgType(final Integer orgType) {
		this.orgType = orgType;
	}

	/**
	 * Field-by-field comparison in declaration order that stops at the first difference; null
	 * matches only null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		// Rejects null and objects of any other type before the cast on the next line, so the cast
		// cannot fail.
		if (!(o instanceof BkFscAutoSettleSplitInfoPO)) {
			return false;
		}
		BkFscAutoSettleSplitInfoPO other = (BkFscAutoSettleSplitInfoPO) o;
		// Asks the other side's canEqual as well, which lets a subclass that narrows canEqual keep
		// equality symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Both null counts as a match; exactly one null is a mismatch; otherwise Long.equals
		// compares the values, so preId 3 against preId 4 returns false here.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		Object this$preId = this.getPreId();
		Object other$preId = other.getPreId();
		if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) {
			return false;
		}
		Object this$purchaserId = this.getPurchaserId();
		Object other$purchaserId = other.getPurchaserId();
		if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
			return false;
		}
		Object this$purchaserName = this.getPurchaserName();
		Object other$purchaserName = other.getPurchaserName();
		if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
			return false;
		}
		Object this$supId = this.getSupId();
		Object other$supId = other.getSupId();
		if (this$supId == null ? other$supId != null : !this$supId.equals(other$supId)) {
			return false;
		}
		Object this$supName = this.getSupName();
		Object other$supName = other.getSupName();
		if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) {
			return false;
		}
		Object this$orderSource = this.getOrderSource();
		Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
			return false;
		}
		Object this$modelSettle = this.getModelSettle();
		Object other$modelSettle = other.getModelSettle();
		if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) {
			return false;
		}
		Object this$settleInfo = this.getSettleInfo();
		Object other$settleInfo = other.getSettleInfo();
		if (this$settleInfo == null ? other$settleInfo != null : !this$settleInfo.equals(other$settleInfo)) {
			return false;
		}
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
			return false;
		}
		Object this$createDate = this.getCreateDate();
		Object other$createDate = other.getCreateDate();
		// Date.equals compares the millisecond instant, not object identity.
		if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
			return false;
		}
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
			return false;
		}
		Object this$orderBy = this.getOrderBy();
		Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
			return false;
		}
		Object this$failInfo = this.getFailInfo();
		Object other$failInfo = other.getFailInfo();
		if (this$failInfo == null ? other$failInfo != null : !this$failInfo.equals(other$failInfo)) {
			return false;
		}
		Object this$orgType = this.getOrgType();
		Object other$orgType = other.getOrgType();
		if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) {
			return false;
		}
		return true;
	}

	/**
	 * Any instance of this class or a subclass passes; a subclass adding fields can override this
	 * to require its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BkFscAutoSettleSplitInfoPO;
	}

	/**
	 * Folds the fields in the same order equals checks them, so objects that are equal hash alike;
	 * a field changed while the object sits in a hash-based collection leaves it under its old
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Worked example with id 5 and the rest null: Long.hashCode(5) is 5, so 1*59+5=64, then
		// the null preId gives 64*59+43=3819, and so on; int overflow wraps without error.
		int result = 1;
		Object $id = this.getId();
		// 43 takes the place of a null field's hash so nulls still change the result.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $preId = this.getPreId();
		result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
		Object $purchaserId = this.getPurchaserId();
		result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
		Object $purchaserName = this.getPurchaserName();
		result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
		Object $supId = this.getSupId();
		result = result * PRIME + ($supId == null ? 43 : $supId.hashCode());
		Object $supName = this.getSupName();
		result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
		Object $orderSource = this.getOrderSource();
		result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
		Object $modelSettle = this.getModelSettle();
		result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
		Object $settleInfo = this.getSettleInfo();
		result = result * PRIME + ($settleInfo == null ? 43 : $settleInfo.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $createDate = this.getCreateDate();
		result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
		Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		Object $failInfo = this.getFailInfo();
		result = result * PRIME + ($failInfo == null ? 43 : $failInfo.hashCode());
		Object $orgType = this.getOrgType();
		result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
		return result;
	}

	/**
	 * Concatenates all fields through the getters; nulls print as "null" and createDate uses
	 * Date.toString, while settleInfo and failInfo appear in full.
	 */
	@Override
	public String toString() {
		return "BkFscAutoSettleSplitInfoPO(id=" + this.getId() + ", preId=" + this.getPreId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", supId=" + this.getSupId() + ", supName=" + this.getSupName() + ", orderSource=" + this.getOrderSource() + ", modelSettle=" + this.getModelSettle() + ", settleInfo=" + this.getSettleInfo() + ", status=" + this.getStatus() + ", createDate=" + this.getCreateDate() + ", fscOrderId=" + this.getFscOrderId() + ", orderBy=" + this.getOrderBy() + ", failInfo=" + this.getFailInfo() + ", orgType=" + this.getOrgType() + ")";
	}

}
