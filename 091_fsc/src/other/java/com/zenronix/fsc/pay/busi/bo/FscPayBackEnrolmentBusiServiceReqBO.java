/*
 * Carries a request that pairs one order id with a list of attachment objects, on top of the
 * shared request base class. Equality and hashing combine the base class's own result with both
 * fields, while toString prints only these two fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

public class FscPayBackEnrolmentBusiServiceReqBO extends FscReqBaseBO{
	
	private static final long serialVersionUID = 8872072828361454985L;
    /**
     * Boxed id that may be null; in equals a null id matches only another null id.
     */
    private Long fscOrderId;

	/**
	 * Held by reference: the setter stores the given list and the getter hands back that same
	 * list, so later changes to it show through here.
	 */
	private List<AttachmentBO> attachmentBos;

    public Long getFscOrderId() {
		return fscOrderId;
	}

	public List<AttachmentBO> getAttachmentBos() {
		return attachmentBos;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setAttachmentBos(List<AttachmentBO> attachmentBos) {
		this.attachmentBos = attachmentBos;
	}

	@Override
	public String toString() {
		return "FscPayBackEnrolmentBusiServiceReqBO(fscOrderId=" + this.getFscOrderId() + ", attachmentBos=" + this.getAttachmentBos() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayBackEnrolmentBusiServiceReqBO)) return false;
		FscPayBackEnrolmentBusiServiceReqBO other = (FscPayBackEnrolmentBusiServiceReqBO) o;
		// canEqual lets a subclass refuse equality with this type, so equals stays symmetric when
		// one side is a subclass.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		Object this$attachmentBos = this.getAttachmentBos();
		Object other$attachmentBos = other.getAttachmentBos();
		if (this$attachmentBos == null ? other$attachmentBos != null : !this$attachmentBos.equals(other$attachmentBos))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscPayBackEnrolmentBusiServiceReqBO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash, using 43 for null; with base hash h
		// and both fields null the result is (h*59+43)*59+43.
		final int PRIME = 59;
		int result = super.hashCode();
		Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		Object $attachmentBos = this.getAttachmentBos();
		result = result * PRIME + ($attachmentBos == null ? 43 : $attachmentBos.hashCode());
		return result;
	}
}
