/*
 * Holds one record of a business operation on an order: a sequence number, the order id, a
 * business name and integer type, a creation time with two extra Date bounds, and the id and name
 * of the creating operator, organization and company. It also carries a description, an orderBy
 * string, and a tenant id and name. The written-out equals, hashCode and toString walk the first
 * fifteen fields in declaration order. The two tenant fields, declared last, are stored and
 * serialized but never compared, hashed or printed.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates only the methods that are not already written out, so for the fifteen listed
 * fields it adds nothing. It does generate getSysTenantId, setSysTenantId, getSysTenantName and
 * setSysTenantName, and because no field is final its required-args constructor takes no
 * arguments.
 */
@Data
public class FscLogOrdBusiPO implements Serializable {

	/**
	 * Fixed stream version id: changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7918537327791007558L;

	/**
	 * operSn is the first field checked in equals and the first folded into hashCode, so a
	 * differing operSn ends equals at once.
	 */
	private Long operSn;
	private Long fscOrderId;
	private String busiName;
	private Integer busiType;
	private Date createTime;
	/**
	 * createTimeStart and createTimeEnd are stored and compared like any other field; nothing here
	 * checks their order or ties them to createTime.
	 */
	private Date createTimeStart;
	private Date createTimeEnd;
	/**
	 * Operator, organization and company each arrive as a Long id and a String name set
	 * separately, and no code keeps an id consistent with its name.
	 */
	private Long createOperId;
	private String createOperName;
	private Long createOrgId;
	private String createOrgName;
	private Long createCompanyId;
	private String createCompanyName;
	/**
	 * desc is compared with String.equals, so differences in case or whitespace make two records
	 * unequal.
	 */
	private String desc;
	private String orderBy;
	public Long getOperSn(){
		return this.operSn;
	}

	public Long getFscOrderId(){
		return this.fscOrderId;
	}

	public String getBusiName(){
		return this.busiName;
	}

	public Integer getBusiType(){
		return this.busiType;
	}

	public Date getCreateTime(){
		return this.createTime;
	}

	public Date getCreateTimeStart(){
		return this.createTimeStart;
	}

	public Date getCreateTimeEnd(){
		return this.createTimeEnd;
	}

	public Long getCreateOperId(){
		return this.createOperId;
	}

	public String getCreateOperName(){
		return this.createOperName;
	}

	public Long getCreateOrgId(){
		return this.createOrgId;
	}

	public String getCreateOrgName(){
		return this.createOrgName;
	}

	public Long getCreateCompanyId(){
		return this.createCompanyId;
	}

	public String getCreateCompanyName(){
		return this.createCompanyName;
	}

	public String getDesc(){
		return this.desc;
	}

	public String getOrderBy(){
		return this.orderBy;
	}

	public void setOperSn(Long operSn){
		this.operSn = operSn;
	}

	public void setFscOrderId(Long fscOrderId){
		this.fscOrderId = fscOrderId;
	}

	public void setBusiName(String busiName){
		this.busiName = busiName;
	}

	public void setBusiType(Integer busiType){
		this.busiType = busiType;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, and getCreateTime returns that same
	 * object, so mutating it later changes this record's equality and hash.
	 */
	public void setCreateTime(Date createTime){
		this.createTime = createTime;
	}

	public void setCreateTimeStart(Date createTimeStart){
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(Date createTimeEnd){
		this.createTimeEnd = createTimeEnd;
	}

	public void setCreateOperId(Long createOperId){
		this.createOperId = createOperId;
	}

	public void setCreateOperName(String createOperName){
		this.createOperName = createOperName;
	}

	public void setCreateOrgId(Long createOrgId){
		this.createOrgId = createOrgId;
	}

	public void setCreateOrgName(String createOrgName){
		this.createOrgName = createOrgName;
	}

	public void setCreateCompanyId(Long createCompanyId){
		this.createCompanyId = createCompanyId;
	}

	public void setCreateCompanyName(String createCompanyName){
		this.createCompanyName = createCompanyName;
	}

	public void setDesc(String desc){
		this.desc = desc;
	}

	public void setOrderBy(String orderBy){
		this.orderBy = orderBy;
	}

	/**
	 * Returns true for the same reference and false for anything not of this type, then compares
	 * the fifteen listed fields in order, stopping at the first mismatch.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscLogOrdBusiPO)) return false;
		final FscLogOrdBusiPO other = (FscLogOrdBusiPO) o;
		// Checking the other side's canEqual keeps equality symmetric if a subclass overrides
		// canEqual to reject base instances.
		if (!other.canEqual((Object) this)) return false;
		final Object this$operSn = this.getOperSn();
		final Object other$operSn = other.getOperSn();
		// The null-safe test used for every field: when this side is null the other must also be
		// null, otherwise this side's equals decides.
		if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$busiName = this.getBusiName();
		final Object other$busiName = other.getBusiName();
		if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
		final Object this$busiType = this.getBusiType();
		final Object other$busiType = other.getBusiType();
		if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
		// Dates match when they hold the same millisecond instant, even as distinct objects.
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
			return false;
		final Object this$createOrgId = this.getCreateOrgId();
		final Object other$createOrgId = other.getCreateOrgId();
		if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
			return false;
		final Object this$createOrgName = this.getCreateOrgName();
		final Object other$createOrgName = other.getCreateOrgName();
		if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
			return false;
		final Object this$createCompanyId = this.getCreateCompanyId();
		final Object other$createCompanyId = other.getCreateCompanyId();
		if (this$createCompanyId == null ? other$createCompanyId != null : !this$createCompanyId.equals(other$createCompanyId))
			return false;
		final Object this$createCompanyName = this.getCreateCompanyName();
		final Object other$createCompanyName = other.getCreateCompanyName();
		if (this$createCompanyName == null ? other$createCompanyName != null : !this$createCompanyName.equals(other$createCompanyName))
			return false;
		final Object this$desc = this.getDesc();
		final Object other$desc = other.getDesc();
		if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		// Reached only when all fifteen compared fields match; the tenant fields are not
		// consulted, so records that differ only in tenant are equal.
		return true;
	}

	/**
	 * True for this class and its subclasses; a subclass can override it to refuse equality with
	 * base instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscLogOrdBusiPO;
	}

	/**
	 * Same 59-multiplier fold as equals' field order, with 43 for null. With every field null:
	 * 1*59+43=102, then 102*59+43=6061, and so on for all fifteen fields, the int arithmetic
	 * wrapping silently on overflow.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $operSn = this.getOperSn();
		result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $busiName = this.getBusiName();
		result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
		final Object $busiType = this.getBusiType();
		result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		final Object $createOrgId = this.getCreateOrgId();
		result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
		final Object $createOrgName = this.getCreateOrgName();
		result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
		final Object $createCompanyId = this.getCreateCompanyId();
		result = result * PRIME + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
		final Object $createCompanyName = this.getCreateCompanyName();
		result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
		final Object $desc = this.getDesc();
		result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		return result;
	}

	/**
	 * Prints the fifteen listed fields, with nulls shown as null; the tenant fields do not appear.
	 */
	@Override
	public String toString() {
		return "FscLogOrdBusiPO(operSn=" + this.getOperSn() + ", fscOrderId=" + this.getFscOrderId() + ", busiName=" + this.getBusiName() + ", busiType=" + this.getBusiType() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", createCompanyId=" + this.getCreateCompanyId() + ", createCompanyName=" + this.getCreateCompanyName() + ", desc=" + this.getDesc() + ", orderBy=" + this.getOrderBy() + ")";
	}

    private Long sysTenantId;

    /**
     * Like sysTenantId, it is carried and serialized but ignored by equality, hashing and the text
     * form.
     */
    private String sysTenantName;
}
