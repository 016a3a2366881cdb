/*
 * Holds one inbound receivable-claim change request as a plain mutable value object: a single
 * receivable header, three lists of claim lines, a list of attachments, and the token and data
 * strings. It stores whatever the setters receive and does no validation or copying. The equals,
 * canEqual and hashCode methods read every field through its getter, so two requests count as
 * equal only when all seven fields match. A null field counts as matching another null field.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * @description  接收认领申请，外部BO
 */
public class FscPushYcRecvClaimChangeReqBO implements Serializable {
	/**
	 * Fixes the serialized form's version, so instances written before a recompile still
	 * deserialize. Changing this number makes earlier serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5695457654659366942L;

	private FscPushYcRecvClaimChangeBO receivable;

	/**
	 * Its elements are a different type from the elements of receivableClaimOld and
	 * receivableClaimChg, so entries cannot be moved between this list and those two without
	 * conversion.
	 */
	private List<FscPushYcRecvClaimChangeLineBO> receivableClaim;

	/**
	 * Shares its element type with receivableClaimChg, so the two lists can be handled by the same
	 * code.
	 */
	private List<FscPushYcRecvClaimChangeLineNewBO> receivableClaimOld;

	private List<FscPushYcRecvClaimChangeLineNewBO> receivableClaimChg;

	private List<FscPushYcRecvClaimFileBillPushNewYcBO> fileBillPushNewYcBOS;
	/**
	 * 签名
	 */
	private String token;
	/**
	 * 业务参数
	 */
	private String data;

	/**
	 * Returns the stored reference itself, so a caller that changes a returned list changes this
	 * request as well.
	 */
	public FscPushYcRecvClaimChangeBO getReceivable() {
		return receivable;
	}

	public List<FscPushYcRecvClaimChangeLineBO> getReceivableClaim() {
		return receivableClaim;
	}

	public List<FscPushYcRecvClaimChangeLineNewBO> getReceivableClaimOld() {
		return receivableClaimOld;
	}

	public List<FscPushYcRecvClaimChangeLineNewBO> getReceivableClaimChg() {
		return receivableClaimChg;
	}

	public List<FscPushYcRecvClaimFileBillPushNewYcBO> getFileBillPushNewYcBOS() {
		return fileBillPushNewYcBOS;
	}

	public String getToken() {
		return token;
	}

	public String getData() {
		return data;
	}

	/**
	 * Stores the given reference as is, with no copy and no null check.
	 */
	public void setReceivable(FscPushYcRecvClaimChangeBO receivable) {
		this.receivable = receivable;
	}

	public void setReceivableClaim(List<FscPushYcRecvClaimChangeLineBO> receivableClaim) {
		this.receivableClaim = receivableClaim;
	}

	public void setReceivableClaimOld(List<FscPushYcRecvClaimChangeLineNewBO> receivableClaimOld) {
		this.receivableClaimOld = receivableClaimOld;
	}

	public void setReceivableClaimChg(List<FscPushYcRecvClaimChangeLineNewBO> receivableClaimChg) {
		this.receivableClaimChg = receivableClaimChg;
	}

	public void setFileBillPushNewYcBOS(List<FscPushYcRecvClaimFileBillPushNewYcBO> fileBillPushNewYcBOS) {
		this.fileBillPushNewYcBOS = fileBillPushNewYcBOS;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Checks fields in declaration order and returns false at the first mismatch. A field is equal
	 * when both sides are null, or when the equals of this side's value is true.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPushYcRecvClaimChangeReqBO)) return false;
		final FscPushYcRecvClaimChangeReqBO other = (FscPushYcRecvClaimChangeReqBO) o;
		// Lets a subclass that overrides canEqual refuse equality with this class, which keeps
		// a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$receivable = this.getReceivable();
		final Object other$receivable = other.getReceivable();
		if (this$receivable == null ? other$receivable != null : !this$receivable.equals(other$receivable))
			return false;
		final Object this$receivableClaim = this.getReceivableClaim();
		final Object other$receivableClaim = other.getReceivableClaim();
		// List equality is element by element and depends on order, so the same claim lines in a
		// different order make the requests unequal.
		if (this$receivableClaim == null ? other$receivableClaim != null : !this$receivableClaim.equals(other$receivableClaim))
			return false;
		final Object this$receivableClaimOld = this.getReceivableClaimOld();
		final Object other$receivableClaimOld = other.getReceivableClaimOld();
		if (this$receivableClaimOld == null ? other$receivableClaimOld != null : !this$receivableClaimOld.equals(other$receivableClaimOld))
			return false;
		final Object this$receivableClaimChg = this.getReceivableClaimChg();
		final Object other$receivableClaimChg = other.getReceivableClaimChg();
		if (this$receivableClaimChg == null ? other$receivableClaimChg != null : !this$receivableClaimChg.equals(other$receivableClaimChg))
			return false;
		final Object this$fileBillPushNewYcBOS = this.getFileBillPushNewYcBOS();
		final Object other$fileBillPushNewYcBOS = other.getFileBillPushNewYcBOS();
		if (this$fileBillPushNewYcBOS == null ? other$fileBillPushNewYcBOS != null : !this$fileBillPushNewYcBOS.equals(other$fileBillPushNewYcBOS))
			return false;
		final Object this$token = this.getToken();
		final Object other$token = other.getToken();
		if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
		final Object this$data = this.getData();
		final Object other$data = other.getData();
		if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
		return true;
	}

	/**
	 * Accepts any instance of this class or a subclass, and is called on the other object from
	 * equals.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscPushYcRecvClaimChangeReqBO;
	}

	/**
	 * Folds the fields in the same order equals compares them, so equal objects always give equal
	 * hashes. Null adds 43, and the int arithmetic wraps on overflow. With all seven fields null,
	 * the steps give 102, 6061, 357642, 21100921, 1244954382, then 437864549 after wrapping, and
	 * finally 64204658.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $receivable = this.getReceivable();
		result = result * PRIME + ($receivable == null ? 43 : $receivable.hashCode());
		final Object $receivableClaim = this.getReceivableClaim();
		result = result * PRIME + ($receivableClaim == null ? 43 : $receivableClaim.hashCode());
		final Object $receivableClaimOld = this.getReceivableClaimOld();
		result = result * PRIME + ($receivableClaimOld == null ? 43 : $receivableClaimOld.hashCode());
		final Object $receivableClaimChg = this.getReceivableClaimChg();
		result = result * PRIME + ($receivableClaimChg == null ? 43 : $receivableClaimChg.hashCode());
		final Object $fileBillPushNewYcBOS = this.getFileBillPushNewYcBOS();
		result = result * PRIME + ($fileBillPushNewYcBOS == null ? 43 : $fileBillPushNewYcBOS.hashCode());
		final Object $token = this.getToken();
		result = result * PRIME + ($token == null ? 43 : $token.hashCode());
		final Object $data = this.getData();
		result = result * PRIME + ($data == null ? 43 : $data.hashCode());
		return result;
	}

	/**
	 * Builds the text from the getters, so a null field prints as "null" and each list prints
	 * through its own toString.
	 */
	@Override
	public String toString() {
		return "FscPushYcRecvClaimChangeReqBO(receivable=" + this.getReceivable() + ", receivableClaim=" + this.getReceivableClaim() + ", receivableClaimOld=" + this.getReceivableClaimOld() + ", receivableClaimChg=" + this.getReceivableClaimChg() + ", fileBillPushNewYcBOS=" + this.getFileBillPushNewYcBOS() + ", token=" + this.getToken() + ", data=" + this.getData() + ")";
	}
}
