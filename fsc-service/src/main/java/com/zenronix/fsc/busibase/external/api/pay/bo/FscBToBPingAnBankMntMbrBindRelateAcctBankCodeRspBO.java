/*
 * Carries the result of the call that maintains a member's binding to its receiving account:
 * transaction return code and message, consumer sequence number, reserved text, failure reason,
 * and tenant id and name, on top of FscRspBaseBO. It has the same field set as
 * FscBToBPingAnBankMemberInformationChangeRspBO but is a separate type, so instances of the two
 * never compare equal. equals, hashCode and toString share one field order and must change
 * together when a field is added.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 维护下游的会员与对应该会员绑定的收款账户之间的对应关系的对外接口BO
 *
 */
public class FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -3862893553933987615L;

	/**
	 * Capitalized field names mean each setter's lowercase parameter never shadows its field, so
	 * the plain assignments below reach the field.
	 */
	private String TxnReturnCode;
	private String ReservedMsg;
    private String TxnReturnMsg;
    private String CnsmrSeqNo;
    private String failReason;
    /**
     * Tenant id is a Long, so null stands for not set instead of a default 0.
     */
    private Long sysTenantId;
    private String sysTenantName;

	public String getTxnReturnCode() {
		return TxnReturnCode;
	}

	public String getReservedMsg() {
		return ReservedMsg;
	}

	public String getTxnReturnMsg() {
		return TxnReturnMsg;
	}

	public String getCnsmrSeqNo() {
		return CnsmrSeqNo;
	}

	public String getFailReason() {
		return failReason;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setTxnReturnCode(String txnReturnCode) {
		TxnReturnCode = txnReturnCode;
	}

	public void setReservedMsg(String reservedMsg) {
		ReservedMsg = reservedMsg;
	}

	public void setTxnReturnMsg(String txnReturnMsg) {
		TxnReturnMsg = txnReturnMsg;
	}

	public void setCnsmrSeqNo(String cnsmrSeqNo) {
		CnsmrSeqNo = cnsmrSeqNo;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(Object o) {
		// Short-cut for the same reference; the instanceof test after it also turns away null.
		if (o == this) return true;
		if (!(o instanceof FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO)) return false;
		FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO other = (FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO) o;
		// Checking canEqual on the other object keeps the relation symmetric if a subclass
		// tightens canEqual.
		if (!other.canEqual((Object) this)) return false;
		// The seven fields are compared in order with null-safe equals, and the first difference
		// returns false; fields inherited from FscRspBaseBO are not part of the comparison.
		Object this$TxnReturnCode = this.getTxnReturnCode();
		Object other$TxnReturnCode = other.getTxnReturnCode();
		if (this$TxnReturnCode == null ? other$TxnReturnCode != null : !this$TxnReturnCode.equals(other$TxnReturnCode))
			return false;
		Object this$ReservedMsg = this.getReservedMsg();
		Object other$ReservedMsg = other.getReservedMsg();
		if (this$ReservedMsg == null ? other$ReservedMsg != null : !this$ReservedMsg.equals(other$ReservedMsg))
			return false;
		Object this$TxnReturnMsg = this.getTxnReturnMsg();
		Object other$TxnReturnMsg = other.getTxnReturnMsg();
		if (this$TxnReturnMsg == null ? other$TxnReturnMsg != null : !this$TxnReturnMsg.equals(other$TxnReturnMsg))
			return false;
		Object this$CnsmrSeqNo = this.getCnsmrSeqNo();
		Object other$CnsmrSeqNo = other.getCnsmrSeqNo();
		if (this$CnsmrSeqNo == null ? other$CnsmrSeqNo != null : !this$CnsmrSeqNo.equals(other$CnsmrSeqNo))
			return false;
		Object this$failReason = this.getFailReason();
		Object other$failReason = other.getFailReason();
		if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
			return false;
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO;
	}

	@Override
	public int hashCode() {
		// With all fields null the hash starts 1 → 102 → 6061, each step being result*59 + 43; a
		// non-null field adds its own hashCode instead of 43.
		final int PRIME = 59;
		int result = 1;
		Object $TxnReturnCode = this.getTxnReturnCode();
		result = result * PRIME + ($TxnReturnCode == null ? 43 : $TxnReturnCode.hashCode());
		Object $ReservedMsg = this.getReservedMsg();
		result = result * PRIME + ($ReservedMsg == null ? 43 : $ReservedMsg.hashCode());
		Object $TxnReturnMsg = this.getTxnReturnMsg();
		result = result * PRIME + ($TxnReturnMsg == null ? 43 : $TxnReturnMsg.hashCode());
		Object $CnsmrSeqNo = this.getCnsmrSeqNo();
		result = result * PRIME + ($CnsmrSeqNo == null ? 43 : $CnsmrSeqNo.hashCode());
		Object $failReason = this.getFailReason();
		result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Output lists the fields in declaration order, and nulls appear as the text null.
		return "FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO(TxnReturnCode=" + this.getTxnReturnCode() + ", ReservedMsg=" + this.getReservedMsg() + ", TxnReturnMsg=" + this.getTxnReturnMsg() + ", CnsmrSeqNo=" + this.getCnsmrSeqNo() + ", failReason=" + this.getFailReason() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
