/*
 * Carries the two lookup values of a query, an earlier transaction sequence number and a
 * transaction date, together with the tenant id and name; all four are set and read without
 * checks. Only the two lookup fields carry explicit fastjson names, and equals, hashCode and
 * toString each cover all four fields in the same order.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * 0.3综合交易状态查询接口Request
 */

public class FscBToBPingAnBankQueryWithCorpReqBO implements Serializable {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = -3862893553933987615L;

	/**
	 * The explicit JSON name keeps the capitalized key OldTranSeqNo; without it fastjson would
	 * derive oldTranSeqNo from the getter name.
	 */
	@JSONField(name = "OldTranSeqNo")
	private String OldTranSeqNo;

	@JSONField(name = "TranDate")
	private String TranDate;
	
	/**
	 * No JSONField here, so fastjson names these keys from their getters, giving sysTenantId and
	 * sysTenantName.
	 */
	private Long sysTenantId;

	private String sysTenantName;
	
	public String getOldTranSeqNo() {
		return this.OldTranSeqNo;
	}

	public String getTranDate() {
		return this.TranDate;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setOldTranSeqNo(final String OldTranSeqNo) {
		this.OldTranSeqNo = OldTranSeqNo;
	}

	public void setTranDate(final String TranDate) {
		this.TranDate = TranDate;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	// 实现equals()方法
	@Override
	public boolean equals(final  Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBToBPingAnBankQueryWithCorpReqBO)) {
			return false;
		}
		FscBToBPingAnBankQueryWithCorpReqBO other = (FscBToBPingAnBankQueryWithCorpReqBO) o;
		// Calling canEqual on the other object lets a subclass refuse equality with this class,
		// keeping equals symmetric.
		if (!other.canEqual((Object) this)) {
			return false;
		}

		// Null-safe comparison: two nulls match, null against non-null fails, and the first
		// mismatch returns at once.
		Object this$OldTranSeqNo = this.getOldTranSeqNo(), other$OldTranSeqNo = other.getOldTranSeqNo();
		if (this$OldTranSeqNo == null ? other$OldTranSeqNo != null : !this$OldTranSeqNo.equals(other$OldTranSeqNo)) {
			return false;
		}

		Object this$TranDate = this.getTranDate(), other$TranDate = other.getTranDate();
		if (this$TranDate == null ? other$TranDate != null : !this$TranDate.equals(other$TranDate)) {
			return false;
		}

		Object this$sysTenantId = this.getSysTenantId(), other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}

		Object this$sysTenantName = this.getSysTenantName(), other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscBToBPingAnBankQueryWithCorpReqBO;
	}

	@Override
	public int hashCode() {
		// Worked example: with all four fields null, each step multiplies by 59 and adds 43,
		// giving 102, 6061, 357642 and finally 21100921.
		int PRIME = 59;
		int result = 1;

		final Object $OldTranSeqNo = this.getOldTranSeqNo();
		result = result * PRIME + ($OldTranSeqNo == null ? 43 : $OldTranSeqNo.hashCode());

		final Object $TranDate = this.getTranDate();
		result = result * PRIME + ($TranDate == null ? 43 : $TranDate.hashCode());

		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields appear in the text as "null".
		return "FscBToBPingAnBankQueryWithCorpReqBO(OldTranSeqNo=" + this.getOldTranSeqNo() + ", TranDate=" + this.getTranDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

}
