/*
 * Holds thirteen nullable fields for one dictionary entry, including codes, a title, a sort
 * position, audit ids and times, a flag, a sort-condition string and a key, as a serializable bean
 * with no logic of its own. equals, hashCode and toString all read every field through the getters
 * in the same order. As a result, the sort-condition string and the audit timestamps count toward
 * identity just as much as the key does: two entries with the same id but different update times
 * are unequal.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

public class FscDicDictionaryBO implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after compatible edits;
	 * changing it makes Java serialization reject previously written instances.
	 */
	private static final long serialVersionUID = -4624086469997952934L;
	/**
	 * 字典编码
	 */
	private String code;
	/**
	 * 父级编码
	 */
	private String pCode;
	/**
	 * 字典大类编码
	 */
	private String sysCode;
	/**
	 * 字典编码描述
	 */
	private String title;
	/**
	 * 排序
	 */
	private Integer orderId;
	/**
	 * 描述
	 */
	private String descrip;
	/**
	 * 创建人
	 */
	private Long createUid;
	/**
	 * The getters return the stored Date instances themselves, so mutating a returned date changes
	 * this entry's equality and hash.
	 */
	private Date createTm;
	private Long updateUid;
	private Date updateTm;
	/**
	 * 是否可用
	 */
	private Integer delFlag;
	/**
	 * 排序条件，例如 id desc, name asc
	 */
	private String orderBy;
	/**
	 * 主键id
	 */
	private Long id;

	public String getCode() {
		return code;
	}

	/**
	 * Because the getter name starts with two capitals, JavaBeans introspection derives the
	 * property name PCode, not pCode, from it.
	 */
	public String getPCode() {
		return pCode;
	}

	public String getSysCode() {
		return sysCode;
	}

	public String getTitle() {
		return title;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public String getDescrip() {
		return descrip;
	}

	public Long getCreateUid() {
		return createUid;
	}

	public Date getCreateTm() {
		return createTm;
	}

	public Long getUpdateUid() {
		return updateUid;
	}

	public Date getUpdateTm() {
		return updateTm;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public Long getId() {
		return id;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setPCode(final String pCode) {
		this.pCode = pCode;
	}

	public void setSysCode(final String sysCode) {
		this.sysCode = sysCode;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setOrderId(final Integer orderId) {
		this.orderId = orderId;
	}

	public void setDescrip(final String descrip) {
		this.descrip = descrip;
	}

	public void setCreateUid(final Long createUid) {
		this.createUid = createUid;
	}

	public void setCreateTm(final Date createTm) {
		this.createTm = createTm;
	}

	public void setUpdateUid(final Long updateUid) {
		this.updateUid = updateUid;
	}

	public void setUpdateTm(final Date updateTm) {
		this.updateTm = updateTm;
	}

	public void setDelFlag(final Integer delFlag) {
		this.delFlag = delFlag;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * Entries are equal only when all thirteen fields match pairwise, with two nulls counting as a
	 * match.
	 */
	@Override
    public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscDicDictionaryBO)) {
			return false;
		}
		final FscDicDictionaryBO other = (FscDicDictionaryBO) o;
		// Consulting the other side's canEqual keeps equality symmetric when a subclass narrows
		// what it accepts.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$code = getCode();
		final Object other$code = other.getCode();
		if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
			return false;
		}
		final Object this$pCode = getPCode();
		final Object other$pCode = other.getPCode();
		if (this$pCode == null ? other$pCode != null : !this$pCode.equals(other$pCode)) {
			return false;
		}
		final Object this$sysCode = getSysCode();
		final Object other$sysCode = other.getSysCode();
		if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) {
			return false;
		}
		final Object this$title = getTitle();
		final Object other$title = other.getTitle();
		if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
			return false;
		}
		final Object this$orderId = getOrderId();
		final Object other$orderId = other.getOrderId();
		// Integer.equals compares values, so two separately boxed orderIds with the same number
		// match. It returns false against any non-Integer, however.
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
			return false;
		}
		final Object this$descrip = getDescrip();
		final Object other$descrip = other.getDescrip();
		if (this$descrip == null ? other$descrip != null : !this$descrip.equals(other$descrip)) {
			return false;
		}
		final Object this$createUid = getCreateUid();
		final Object other$createUid = other.getCreateUid();
		if (this$createUid == null ? other$createUid != null : !this$createUid.equals(other$createUid)) {
			return false;
		}
		final Object this$createTm = getCreateTm();
		final Object other$createTm = other.getCreateTm();
		if (this$createTm == null ? other$createTm != null : !this$createTm.equals(other$createTm)) {
			return false;
		}
		final Object this$updateUid = getUpdateUid();
		final Object other$updateUid = other.getUpdateUid();
		if (this$updateUid == null ? other$updateUid != null : !this$updateUid.equals(other$updateUid)) {
			return false;
		}
		final Object this$updateTm = getUpdateTm();
		final Object other$updateTm = other.getUpdateTm();
		if (this$updateTm == null ? other$updateTm != null : !this$updateTm.equals(other$updateTm)) {
			return false;
		}
		final Object this$delFlag = getDelFlag();
		final Object other$delFlag = other.getDelFlag();
		if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
			return false;
		}
		final Object this$orderBy = getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		// The sort-condition string takes part in equality, so the same entry queried with
		// different ordering text is unequal.
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
			return false;
		}
		final Object this$id = getId();
		final Object other$id = other.getId();
		// The key is compared last, so matching ids alone never make two entries equal.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true for any instance of this class or a subclass, which equals requires of the
	 * other object.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscDicDictionaryBO;
	}

	/**
	 * Applies result = result * 59 + fieldHash across the thirteen fields in declaration order,
	 * using 43 for each null. For example, with code "A" (String hash 65) and all other fields
	 * null, the first step yields 1 * 59 + 65 = 124, and each of the twelve null fields then
	 * applies result * 59 + 43, with overflow wrapping. It hashes exactly what equals compares, so
	 * changing any field while the entry is stored as a hash key strands it in the wrong bucket.
	 */
	@Override
    public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $code = getCode();
		result = result * PRIME + ($code == null ? 43 : $code.hashCode());
		final Object $pCode = getPCode();
		result = result * PRIME + ($pCode == null ? 43 : $pCode.hashCode());
		final Object $sysCode = getSysCode();
		result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
		final Object $title = getTitle();
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		final Object $orderId = getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $descrip = getDescrip();
		result = result * PRIME + ($descrip == null ? 43 : $descrip.hashCode());
		final Object $createUid = getCreateUid();
		result = result * PRIME + ($createUid == null ? 43 : $createUid.hashCode());
		final Object $createTm = getCreateTm();
		result = result * PRIME + ($createTm == null ? 43 : $createTm.hashCode());
		final Object $updateUid = getUpdateUid();
		result = result * PRIME + ($updateUid == null ? 43 : $updateUid.hashCode());
		final Object $updateTm = getUpdateTm();
		result = result * PRIME + ($updateTm == null ? 43 : $updateTm.hashCode());
		final Object $delFlag = getDelFlag();
		result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
		final Object $orderBy = getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $id = getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		return result;
	}

	/**
	 * Prints every field including the sort-condition string, with nulls shown as null and dates
	 * in Date's default format.
	 */
	@Override
    public String toString() {
		return "FscDicDictionaryBO(code=" + getCode() + ", pCode=" + getPCode() + ", sysCode=" + getSysCode() + ", title="
				+ getTitle() + ", orderId=" + getOrderId() + ", descrip=" + getDescrip() + ", createUid=" + getCreateUid()
				+ ", createTm=" + getCreateTm() + ", updateUid=" + getUpdateUid() + ", updateTm=" + getUpdateTm()
				+ ", delFlag=" + getDelFlag() + ", orderBy=" + getOrderBy() + ", id=" + getId() + ")";
	}
}
