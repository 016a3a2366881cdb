/*
 * Carries the answer to a member-information change call: a transaction return code and message, a
 * consumer sequence number, reserved text, a failure reason, and the tenant id and name, added to
 * whatever FscRspBaseBO holds. Callers fill it through the setters and read it back through the
 * getters. equals, hashCode and toString walk the same seven fields in the same order, so a new
 * field has to be added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 参数接收bo
 *
 */
public class FscBToBPingAnBankMemberInformationChangeRspBO extends FscRspBaseBO {
	// 序列化
	private static final long serialVersionUID = -3862893553933987615L;
	
	/**
	 * Fields that start with a capital differ from the lowercase setter parameters only by case,
	 * which is why the setters below assign without this.; renaming one of them to lowercase would
	 * make its setter assign the parameter to itself.
	 */
	private String TxnReturnCode;
	private String ReservedMsg;
    private String TxnReturnMsg;
    private String CnsmrSeqNo;
    private String failReason;
    /**
     * A boxed Long lets an unset tenant id stay null rather than 0, and equals and hashCode treat
     * null as its own value.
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
		// The identity short-cut comes first, then the instanceof check, which also rejects null
		// because null is never an instance.
		if (o == this) return true;
		if (!(o instanceof FscBToBPingAnBankMemberInformationChangeRspBO)) return false;
		FscBToBPingAnBankMemberInformationChangeRspBO other = (FscBToBPingAnBankMemberInformationChangeRspBO) o;
		// Asking the other object's canEqual keeps equals symmetric when a subclass overrides
		// canEqual to refuse plain instances of this class.
		if (!other.canEqual((Object) this)) return false;
		// Fields are compared in declaration order and the first mismatch returns false; two nulls
		// match, and null against a value does not. Only the fields declared here take part, and
		// nothing held by FscRspBaseBO is compared.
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

	/**
	 * Subclasses that add fields can override this to return false for this base type, so equals
	 * stays symmetric in both directions.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FscBToBPingAnBankMemberInformationChangeRspBO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result * 59 plus its hash, with 43 used for null; starting from
		// 1, a null TxnReturnCode gives 1*59+43 = 102, and a null ReservedMsg after it gives
		// 102*59+43 = 6061. Int overflow simply wraps.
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
		// Null fields print as the text null, and the fields appear in declaration order.
		return "FscBToBPingAnBankMemberInformationChangeRspBO(TxnReturnCode=" + this.getTxnReturnCode() + ", ReservedMsg=" + this.getReservedMsg() + ", TxnReturnMsg=" + this.getTxnReturnMsg() + ", CnsmrSeqNo=" + this.getCnsmrSeqNo() + ", failReason=" + this.getFailReason() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
