/*
 * Carries a pushed to-do request: the pushed object IDs, a business code, one or several
 * pending-item ids, a status and an extension value. Getters and setters are plain. equals,
 * hashCode and toString are written out by hand over the same six fields in the same order, so a
 * field added here has to be added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscPebPushWaitDoneReqBO implements Serializable {
	private static final long serialVersionUID = -8247994792440290362L;

	/**
	 * 推过来的主键IDs
	 */
	private List<Long> objIds;
	/**
	 * 业务标识码
	 */
	private String busiCode;
	/**
	 * 对应pendingReturnService中的id
	 */
	private List<Long> ids;
	/**
	 * 对应pendingReturnService中的id
	 */
	private Long id;
	/**
	 * 状态
	 */
	private Integer waitDoneStatus;
	/**
	 * 扩展字段
	 */
	private String ext1;

	public List<Long> getObjIds() {
		return objIds;
	}

	public String getBusiCode() {
		return busiCode;
	}

	public List<Long> getIds() {
		return ids;
	}

	public Long getId() {
		return id;
	}

	public Integer getWaitDoneStatus() {
		return waitDoneStatus;
	}

	public String getExt1() {
		return ext1;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through this
	 * object and alter its hash.
	 */
	public void setObjIds(List<Long> objIds) {
		this.objIds = objIds;
	}

	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setWaitDoneStatus(Integer waitDoneStatus) {
		this.waitDoneStatus = waitDoneStatus;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	/**
	 * Compares field by field in declaration order and returns false at the first mismatch. Two
	 * nulls count as equal, and the lists compare by List.equals, so the same elements in a
	 * different order do not match.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPebPushWaitDoneReqBO)) return false;
		final FscPebPushWaitDoneReqBO other = (FscPebPushWaitDoneReqBO) o;
		// Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
		// from both sides, which keeps the relation symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$objIds = this.getObjIds();
		final Object other$objIds = other.getObjIds();
		if (this$objIds == null ? other$objIds != null : !this$objIds.equals(other$objIds)) return false;
		final Object this$busiCode = this.getBusiCode();
		final Object other$busiCode = other.getBusiCode();
		if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
		final Object this$ids = this.getIds();
		final Object other$ids = other.getIds();
		if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$waitDoneStatus = this.getWaitDoneStatus();
		final Object other$waitDoneStatus = other.getWaitDoneStatus();
		if (this$waitDoneStatus == null ? other$waitDoneStatus != null : !this$waitDoneStatus.equals(other$waitDoneStatus)) return false;
		final Object this$ext1 = this.getExt1();
		final Object other$ext1 = other.getExt1();
		if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPebPushWaitDoneReqBO;
	}

	/**
	 * Folds each field's hash as result * 59 + hash, using 43 for null, in int arithmetic that
	 * wraps on overflow. With all six fields null the running value passes 102, 6061, 357642,
	 * 21100921 and 1244954382, then wraps to 437864549.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $objIds = this.getObjIds();
		result = result * PRIME + ($objIds == null ? 43 : $objIds.hashCode());
		final Object $busiCode = this.getBusiCode();
		result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
		final Object $ids = this.getIds();
		result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $waitDoneStatus = this.getWaitDoneStatus();
		result = result * PRIME + ($waitDoneStatus == null ? 43 : $waitDoneStatus.hashCode());
		final Object $ext1 = this.getExt1();
		result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
		return result;
	}

	public String toString() {
		return "FscPebPushWaitDoneReqBO(objIds=" + this.getObjIds() + ", busiCode=" + this.getBusiCode() + ", ids=" + this.getIds() + ", id=" + this.getId() + ", waitDoneStatus=" + this.getWaitDoneStatus() + ", ext1=" + this.getExt1() + ")";
	}
}
