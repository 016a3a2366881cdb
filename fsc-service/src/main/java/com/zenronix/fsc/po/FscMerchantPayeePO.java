/*
 * Carries a merchant payee bank-account record as a mutable bean. Alongside the payee data it has
 * an orderBy string, an account-type list, supplier and status fields, and a list of merchant ids.
 * Lombok's @Data generates accessors only for fields without hand-written ones, which here are the
 * fields declared after toString. Because equals, hashCode and toString are written out, @Data
 * leaves those three alone. They cover only the twelve fields from id through sysTenantName, so
 * every field declared after toString has no effect on equality, hashing or the printed text.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
/**
* @Title: FscMerchantPayeePO
* @Description: 商户收款人信息实体类
*/
@Data
public class FscMerchantPayeePO implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable after compatible edits.
	 * Changing it makes earlier serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5449185037211230276L;

	/**
	 * Compared first in equals and folded first into hashCode, so records with different ids are
	 * never equal.
	 */
	private Long id;

	/**
	 * 商户信息表id
	 */
	private Long merchantId;

	/**
	 * 收款人账户名称
	 */
	private String payeeAccountName;

	/**
	 * 收款人银行账号
	 */
	private String payeeBankAccount;

	/**
	 * 收款人开户行
	 */
	private String payeeBankName;

	/**
	 * Held and compared like any other field, so two records that differ only in orderBy are
	 * unequal.
	 */
	private String orderBy;

	/**
	 * 机构ID
	 */
	private Long orgId;
	/**
	 * 机构名称
	 */
	private String orgName;

	/**
	 * 账户类型
	 */
	private String accountNoType;

	/**
	 * 账户类型-数组型
	 */
	private List<String> accountNoTypeList;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	//===> get
	public Long getId(){
		return this.id;
	}
	public Long getMerchantId(){
		return this.merchantId;
	}
	public String getPayeeAccountName(){
		return this.payeeAccountName;
	}
	public String getPayeeBankAccount(){
		return this.payeeBankAccount;
	}
	public String getPayeeBankName(){
		return this.payeeBankName;
	}
	public String getOrderBy(){
		return this.orderBy;
	}
	public Long getOrgId(){
		return this.orgId;
	}
	public String getOrgName(){
		return this.orgName;
	}
	public String getAccountNoType(){
		return this.accountNoType;
	}
	/**
	 * Returns the stored list itself, not a copy. A caller that changes it alters this object's
	 * equality and hashCode.
	 */
	public List<String> getAccountNoTypeList(){
		return this.accountNoTypeList;
	}
	public Long getSysTenantId(){
		return this.sysTenantId;
	}
	public String getSysTenantName(){
		return this.sysTenantName;
	}

	//===> set
	public void setId(final Long id){
		this.id = id;
	}
    public void setMerchantId(final Long merchantId){
		this.merchantId = merchantId;
	}
    public void setPayeeAccountName(final String payeeAccountName){
		this.payeeAccountName = payeeAccountName;
	}
    public void setPayeeBankAccount(final String payeeBankAccount){
		this.payeeBankAccount = payeeBankAccount;
	}
    public void setPayeeBankName(final String payeeBankName){
		this.payeeBankName = payeeBankName;
	}
    public void setOrderBy(final String orderBy){
		this.orderBy = orderBy;
	}
    public void setOrgId(final Long orgId){
		this.orgId = orgId;
	}
    public void setOrgName(final String orgName){
		this.orgName = orgName;
	}
    public void setAccountNoType(final String accountNoType){
		this.accountNoType = accountNoType;
	}
    /**
     * Keeps the caller's list reference. Mutating that list afterwards changes this object's hash,
     * which matters if the object is already a HashSet element or HashMap key.
     */
    public void setAccountNoTypeList(final List<String> accountNoTypeList){
		this.accountNoTypeList = accountNoTypeList;
	}
    public void setSysTenantId(final Long sysTenantId){
		this.sysTenantId = sysTenantId;
	}
    public void setSysTenantName(final String sysTenantName){
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscMerchantPayeePO)) return false;
		final FscMerchantPayeePO other = (FscMerchantPayeePO) o;
		// The other object must also accept this one through canEqual. A subclass that narrows
		// canEqual therefore refuses base instances in both directions.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$merchantId = this.getMerchantId();
		final Object other$merchantId = other.getMerchantId();
		if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
			return false;
		final Object this$payeeAccountName = this.getPayeeAccountName();
		final Object other$payeeAccountName = other.getPayeeAccountName();
		if (this$payeeAccountName == null ? other$payeeAccountName != null :
				!this$payeeAccountName.equals(other$payeeAccountName)) return false;
		final Object this$payeeBankAccount = this.getPayeeBankAccount();
		final Object other$payeeBankAccount = other.getPayeeBankAccount();
		if (this$payeeBankAccount == null ? other$payeeBankAccount != null :
				!this$payeeBankAccount.equals(other$payeeBankAccount)) return false;
		final Object this$payeeBankName = this.getPayeeBankName();
		final Object other$payeeBankName = other.getPayeeBankName();
		if (this$payeeBankName == null ? other$payeeBankName != null :
				!this$payeeBankName.equals(other$payeeBankName)) return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		final Object this$accountNoType = this.getAccountNoType();
		final Object other$accountNoType = other.getAccountNoType();
		if (this$accountNoType == null ? other$accountNoType != null :
				!this$accountNoType.equals(other$accountNoType)) return false;
		final Object this$accountNoTypeList = this.getAccountNoTypeList();
		final Object other$accountNoTypeList = other.getAccountNoTypeList();
		// List equality is by size and element order, so the same account types in a different
		// order make two records unequal.
		if (this$accountNoTypeList == null ? other$accountNoTypeList != null :
				!this$accountNoTypeList.equals(other$accountNoTypeList)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null :
				!this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}

	/**
	 * Paired with the canEqual call in equals. A subclass that adds compared state should override
	 * both methods together.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscMerchantPayeePO;
	}

	@Override
	public int hashCode() {
		// Combines the same twelve fields as equals as result*59 plus each hash, using 43 for a
		// null. Example: id 7 gives 1*59+7 = 66, and a null merchantId then gives 66*59+43 = 3937.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $merchantId = this.getMerchantId();
		result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
		final Object $payeeAccountName = this.getPayeeAccountName();
		result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
		final Object $payeeBankAccount = this.getPayeeBankAccount();
		result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
		final Object $payeeBankName = this.getPayeeBankName();
		result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $accountNoType = this.getAccountNoType();
		result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
		final Object $accountNoTypeList = this.getAccountNoTypeList();
		// A null list adds 43, while an empty list adds the empty List hashCode of 1. Null and
		// empty therefore differ here, just as they do in equals.
		result = result * PRIME + ($accountNoTypeList == null ? 43 : $accountNoTypeList.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The text stops at sysTenantName, so later fields never appear. The bank account number
		// is printed exactly as stored.
		return "FscMerchantPayeePO(id=" + this.getId() + ", merchantId=" + this.getMerchantId()
				+ ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeBankAccount="
				+ this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName()
				+ ", orderBy=" + this.getOrderBy() + ", orgId=" + this.getOrgId() + ", orgName="
				+ this.getOrgName() + ", accountNoType=" + this.getAccountNoType()
				+ ", accountNoTypeList=" + this.getAccountNoTypeList() + ", sysTenantId="
				+ this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

    /** 收款单位所属部门名称 */
    private String deptName;

    /** 供应商ID */
    private Long supplierId;

    /** 供应商编码 */
    private String supplierCode;

    /** 供应商名称 */
    private String supplierName;

    /** 支付业务场景范围 */
    private String payBusiSceneRange;

    /** 业务类型 */
    private String fscBusiType;

    /** 状态 */
    private Integer status;

    /** 是否默认账户 */
    private Integer isDefault;

    /** 收款银行代码 */
    private String payeeBankLinkCode;

    /** 收款银行账户行名 */
    private String payeeBankAccountName;

    /**
     * Like the other fields below toString, this gets a Lombok-generated getter and setter. It
     * plays no part in equals, hashCode or toString.
     */
    private List<Long> merchantIds;
}
