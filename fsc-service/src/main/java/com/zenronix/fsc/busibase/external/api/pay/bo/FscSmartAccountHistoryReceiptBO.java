/*
 * Holds twenty-two values, all text except a Long tenant id, filled through setters and read back
 * through getters with no checking or conversion in between. Equality, hashing and the printed
 * form are each built field by field from the getters, in the same declaration order, so the three
 * stay in step with each other. The class is Serializable with a fixed version id, so its set of
 * fields forms part of any serialized form written from it.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until a setter
 * runs.
 */
public class FscSmartAccountHistoryReceiptBO implements Serializable {

    /**
     * Java serialization checks this id when reading; changing it makes streams written with the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8163198501499456830L;

    /**
     * These fields start with a capital letter, while the JavaBeans property names derived from
     * their getters are decapitalized (getSeqNo gives seqNo), so anything matching by field name
     * and anything matching by bean property see different names.
     */
    private String SeqNo;
    private String ReceiptNo;
    private String ValidateNo;
    private String ReceiptType;
    private String SubReceiptType;
    private String AccountDate;
    private String MainAcc;
    private String SubAccNo;
    private String OutAccNo;
    private String OutAccName;
    private String OutBranchName;
    private String DcFlag;
    private String InAccNo;
    private String InAccName;
    private String InBranchName;
    /**
     * Kept as text, so comparisons are on the exact characters: "10.0" and "10.00" are unequal
     * under equals and hash differently, and no numeric check happens anywhere in this class.
     */
    private String Amount;
    private String CcyCode;
    private String Remark;
    private String HostFlowNo;
    private String ReceiptName;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户姓名
     */
    private String sysTenantName;

	/**
	 * Getters return the stored reference as is, including null; equals, hashCode and toString all
	 * read through them, so a subclass overriding a getter changes all three.
	 */
	public String getSeqNo() {
		return SeqNo;
	}

	
	public String getReceiptNo() {
		return ReceiptNo;
	}

	
	public String getValidateNo() {
		return ValidateNo;
	}

	
	public String getReceiptType() {
		return ReceiptType;
	}

	
	public String getSubReceiptType() {
		return SubReceiptType;
	}

	
	public String getAccountDate() {
		return AccountDate;
	}

	
	public String getMainAcc() {
		return MainAcc;
	}

	
	public String getSubAccNo() {
		return SubAccNo;
	}

	
	public String getOutAccNo() {
		return OutAccNo;
	}

	
	public String getOutAccName() {
		return OutAccName;
	}

	
	public String getOutBranchName() {
		return OutBranchName;
	}

	
	public String getDcFlag() {
		return DcFlag;
	}

	
	public String getInAccNo() {
		return InAccNo;
	}

	
	public String getInAccName() {
		return InAccName;
	}

	
	public String getInBranchName() {
		return InBranchName;
	}

	
	public String getAmount() {
		return Amount;
	}

	
	public String getCcyCode() {
		return CcyCode;
	}

	
	public String getRemark() {
		return Remark;
	}

	
	public String getHostFlowNo() {
		return HostFlowNo;
	}

	
	public String getReceiptName() {
		return ReceiptName;
	}

	
	public Long getSysTenantId() {
		return sysTenantId;
	}

	
	public String getSysTenantName() {
		return sysTenantName;
	}

	
	/**
	 * Setters store the argument without validation or trimming; null and the empty string are
	 * both accepted and stay distinct, since equals treats them as different values.
	 */
	public void setSeqNo(final String SeqNo) {
		this.SeqNo = SeqNo;
	}

	
	public void setReceiptNo(final String ReceiptNo) {
		this.ReceiptNo = ReceiptNo;
	}

	
	public void setValidateNo(final String ValidateNo) {
		this.ValidateNo = ValidateNo;
	}

	
	public void setReceiptType(final String ReceiptType) {
		this.ReceiptType = ReceiptType;
	}

	
	public void setSubReceiptType(final String SubReceiptType) {
		this.SubReceiptType = SubReceiptType;
	}

	
	public void setAccountDate(final String AccountDate) {
		this.AccountDate = AccountDate;
	}

	
	public void setMainAcc(final String MainAcc) {
		this.MainAcc = MainAcc;
	}

	
	public void setSubAccNo(final String SubAccNo) {
		this.SubAccNo = SubAccNo;
	}

	
	public void setOutAccNo(final String OutAccNo) {
		this.OutAccNo = OutAccNo;
	}

	
	public void setOutAccName(final String OutAccName) {
		this.OutAccName = OutAccName;
	}

	
	public void setOutBranchName(final String OutBranchName) {
		this.OutBranchName = OutBranchName;
	}

	
	public void setDcFlag(final String DcFlag) {
		this.DcFlag = DcFlag;
	}

	
	public void setInAccNo(final String InAccNo) {
		this.InAccNo = InAccNo;
	}

	
	public void setInAccName(final String InAccName) {
		this.InAccName = InAccName;
	}

	
	public void setInBranchName(final String InBranchName) {
		this.InBranchName = InBranchName;
	}

	
	public void setAmount(final String Amount) {
		this.Amount = Amount;
	}

	
	public void setCcyCode(final String CcyCode) {
		this.CcyCode = CcyCode;
	}

	
	public void setRemark(final String Remark) {
		this.Remark = Remark;
	}

	
	public void setHostFlowNo(final String HostFlowNo) {
		this.HostFlowNo = HostFlowNo;
	}

	
	public void setReceiptName(final String ReceiptName) {
		this.ReceiptName = ReceiptName;
	}

	
	/**
	 * The tenant id is the only non-String field; its comparison in equals dispatches to
	 * Long.equals, so two Long objects holding 5 are equal by value, not by reference.
	 */
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	
	/**
	 * Compares all twenty-two values in declaration order and returns false at the first
	 * difference, so later fields are not read once a mismatch is found.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: an object equals itself without any field being read.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without a separate null
		// check.
		if (!(o instanceof FscSmartAccountHistoryReceiptBO))
			return false;
		FscSmartAccountHistoryReceiptBO other = (FscSmartAccountHistoryReceiptBO) o;
		// Asks the other object whether it accepts this one; if a subclass overrides canEqual to
		// require its own type, comparisons between it and this class fail in both directions,
		// which keeps equals symmetric.
		if (!other.canEqual(this))
			return false;
		Object this$SeqNo = this.getSeqNo();
		Object other$SeqNo = other.getSeqNo();
		// Null-safe comparison: two nulls are equal, null against any value is unequal, otherwise
		// String.equals decides; every following field uses the same pattern.
		if (this$SeqNo == null ? other$SeqNo != null : !this$SeqNo.equals(other$SeqNo))
			return false;
		Object this$ReceiptNo = this.getReceiptNo();
		Object other$ReceiptNo = other.getReceiptNo();
		if (this$ReceiptNo == null ? other$ReceiptNo != null : !this$ReceiptNo.equals(other$ReceiptNo))
			return false;
		Object this$ValidateNo = this.getValidateNo();
		Object other$ValidateNo = other.getValidateNo();
		if (this$ValidateNo == null ? other$ValidateNo != null : !this$ValidateNo.equals(other$ValidateNo))
			return false;
		Object this$ReceiptType = this.getReceiptType();
		Object other$ReceiptType = other.getReceiptType();
		if (this$ReceiptType == null ? other$ReceiptType != null : !this$ReceiptType.equals(other$ReceiptType))
			return false;
		Object this$SubReceiptType = this.getSubReceiptType();
		Object other$SubReceiptType = other.getSubReceiptType();
		if (this$SubReceiptType == null ? other$SubReceiptType != null : !this$SubReceiptType.equals(other$SubReceiptType))
			return false;
		Object this$AccountDate = this.getAccountDate();
		Object other$AccountDate = other.getAccountDate();
		if (this$AccountDate == null ? other$AccountDate != null : !this$AccountDate.equals(other$AccountDate))
			return false;
		Object this$MainAcc = this.getMainAcc();
		Object other$MainAcc = other.getMainAcc();
		if (this$MainAcc == null ? other$MainAcc != null : !this$MainAcc.equals(other$MainAcc))
			return false;
		Object this$SubAccNo = this.getSubAccNo();
		Object other$SubAccNo = other.getSubAccNo();
		if (this$SubAccNo == null ? other$SubAccNo != null : !this$SubAccNo.equals(other$SubAccNo))
			return false;
		Object this$OutAccNo = this.getOutAccNo();
		Object other$OutAccNo = other.getOutAccNo();
		if (this$OutAccNo == null ? other$OutAccNo != null : !this$OutAccNo.equals(other$OutAccNo))
			return false;
		Object this$OutAccName = this.getOutAccName();
		Object other$OutAccName = other.getOutAccName();
		if (this$OutAccName == null ? other$OutAccName != null : !this$OutAccName.equals(other$OutAccName))
			return false;
		Object this$OutBranchName = this.getOutBranchName();
		Object other$OutBranchName = other.getOutBranchName();
		if (this$OutBranchName == null ? other$OutBranchName != null : !this$OutBranchName.equals(other$OutBranchName))
			return false;
		Object this$DcFlag = this.getDcFlag();
		Object other$DcFlag = other.getDcFlag();
		if (this$DcFlag == null ? other$DcFlag != null : !this$DcFlag.equals(other$DcFlag))
			return false;
		Object this$InAccNo = this.getInAccNo();
		Object other$InAccNo = other.getInAccNo();
		if (this$InAccNo == null ? other$InAccNo != null : !this$InAccNo.equals(other$InAccNo))
			return false;
		Object this$InAccName = this.getInAccName();
		Object other$InAccName = other.getInAccName();
		if (this$InAccName == null ? other$InAccName != null : !this$InAccName.equals(other$InAccName))
			return false;
		Object this$InBranchName = this.getInBranchName();
		Object other$InBranchName = other.getInBranchName();
		if (this$InBranchName == null ? other$InBranchName != null : !this$InBranchName.equals(other$InBranchName))
			return false;
		Object this$Amount = this.getAmount();
		Object other$Amount = other.getAmount();
		if (this$Amount == null ? other$Amount != null : !this$Amount.equals(other$Amount))
			return false;
		Object this$CcyCode = this.getCcyCode();
		Object other$CcyCode = other.getCcyCode();
		if (this$CcyCode == null ? other$CcyCode != null : !this$CcyCode.equals(other$CcyCode))
			return false;
		Object this$Remark = this.getRemark();
		Object other$Remark = other.getRemark();
		if (this$Remark == null ? other$Remark != null : !this$Remark.equals(other$Remark))
			return false;
		Object this$HostFlowNo = this.getHostFlowNo();
		Object other$HostFlowNo = other.getHostFlowNo();
		if (this$HostFlowNo == null ? other$HostFlowNo != null : !this$HostFlowNo.equals(other$HostFlowNo))
			return false;
		Object this$ReceiptName = this.getReceiptName();
		Object other$ReceiptName = other.getReceiptName();
		if (this$ReceiptName == null ? other$ReceiptName != null : !this$ReceiptName.equals(other$ReceiptName))
			return false;
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when every field matched.
		return true;
	}

	/**
	 * Hook used by equals; as written it accepts any instance of this class or a subclass, and
	 * overriding it in a subclass narrows which objects may be equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscSmartAccountHistoryReceiptBO;
	}

	/**
	 * Combines the same fields as equals, in the same order, so objects that are equal always get
	 * the same hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the field's hash; a null field
		// adds 43 instead.
		final int PRIME = 59;
		// Worked example: with SeqNo null the first step gives 1*59+43 = 102, and with ReceiptNo
		// also null the next gives 102*59+43 = 6061.
		int result = 1;
		Object $SeqNo = this.getSeqNo();
		result = result * PRIME + ($SeqNo == null ? 43 : $SeqNo.hashCode());
		Object $ReceiptNo = this.getReceiptNo();
		result = result * PRIME + ($ReceiptNo == null ? 43 : $ReceiptNo.hashCode());
		Object $ValidateNo = this.getValidateNo();
		result = result * PRIME + ($ValidateNo == null ? 43 : $ValidateNo.hashCode());
		Object $ReceiptType = this.getReceiptType();
		result = result * PRIME + ($ReceiptType == null ? 43 : $ReceiptType.hashCode());
		Object $SubReceiptType = this.getSubReceiptType();
		result = result * PRIME + ($SubReceiptType == null ? 43 : $SubReceiptType.hashCode());
		Object $AccountDate = this.getAccountDate();
		result = result * PRIME + ($AccountDate == null ? 43 : $AccountDate.hashCode());
		Object $MainAcc = this.getMainAcc();
		result = result * PRIME + ($MainAcc == null ? 43 : $MainAcc.hashCode());
		Object $SubAccNo = this.getSubAccNo();
		result = result * PRIME + ($SubAccNo == null ? 43 : $SubAccNo.hashCode());
		Object $OutAccNo = this.getOutAccNo();
		result = result * PRIME + ($OutAccNo == null ? 43 : $OutAccNo.hashCode());
		Object $OutAccName = this.getOutAccName();
		result = result * PRIME + ($OutAccName == null ? 43 : $OutAccName.hashCode());
		Object $OutBranchName = this.getOutBranchName();
		result = result * PRIME + ($OutBranchName == null ? 43 : $OutBranchName.hashCode());
		Object $DcFlag = this.getDcFlag();
		result = result * PRIME + ($DcFlag == null ? 43 : $DcFlag.hashCode());
		Object $InAccNo = this.getInAccNo();
		result = result * PRIME + ($InAccNo == null ? 43 : $InAccNo.hashCode());
		Object $InAccName = this.getInAccName();
		result = result * PRIME + ($InAccName == null ? 43 : $InAccName.hashCode());
		Object $InBranchName = this.getInBranchName();
		result = result * PRIME + ($InBranchName == null ? 43 : $InBranchName.hashCode());
		Object $Amount = this.getAmount();
		result = result * PRIME + ($Amount == null ? 43 : $Amount.hashCode());
		Object $CcyCode = this.getCcyCode();
		result = result * PRIME + ($CcyCode == null ? 43 : $CcyCode.hashCode());
		Object $Remark = this.getRemark();
		result = result * PRIME + ($Remark == null ? 43 : $Remark.hashCode());
		Object $HostFlowNo = this.getHostFlowNo();
		result = result * PRIME + ($HostFlowNo == null ? 43 : $HostFlowNo.hashCode());
		Object $ReceiptName = this.getReceiptName();
		result = result * PRIME + ($ReceiptName == null ? 43 : $ReceiptName.hashCode());
		// Long.hashCode folds the high and low 32 bits together, so a small id such as 5
		// contributes 5.
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// The int arithmetic wraps silently on overflow, which after twenty-two multiplications is
		// routine; wrapping does not break the rule that equal objects share a hash.
		return result;
	}

	@Override
	public String toString() {
		// Concatenation prints each null field as the word null, so a field holding null and one
		// holding the text "null" print identically although equals tells them apart; every field,
		// tenant values included, appears in the output.
		return "FscSmartAccountHistoryReceiptBO(SeqNo=" + this.getSeqNo() + ", ReceiptNo=" + this.getReceiptNo()
				+ ", ValidateNo=" + this.getValidateNo() + ", ReceiptType=" + this.getReceiptType() + ", SubReceiptType="
				+ this.getSubReceiptType() + ", AccountDate=" + this.getAccountDate() + ", MainAcc=" + this.getMainAcc()
				+ ", SubAccNo=" + this.getSubAccNo() + ", OutAccNo=" + this.getOutAccNo() + ", OutAccName="
				+ this.getOutAccName() + ", OutBranchName=" + this.getOutBranchName() + ", DcFlag=" + this.getDcFlag()
				+ ", InAccNo=" + this.getInAccNo() + ", InAccName=" + this.getInAccName() + ", InBranchName="
				+ this.getInBranchName() + ", Amount=" + this.getAmount() + ", CcyCode=" + this.getCcyCode()
				+ ", Remark=" + this.getRemark() + ", HostFlowNo=" + this.getHostFlowNo() + ", ReceiptName="
				+ this.getReceiptName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}
	
	
}
