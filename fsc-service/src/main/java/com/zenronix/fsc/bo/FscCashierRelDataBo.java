/*
 * Holds eight nullable fields (several ids, two display names, a creator id and a creation time)
 * as a serializable value object with no logic beyond reading and writing them. Callers fill it
 * through the setters one field at a time. equals, hashCode and toString each read all eight
 * fields through the getters in declaration order, so every field counts toward identity and
 * appears in the printed form.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

public class FscCashierRelDataBo implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable across compatible edits to
	 * the class; changing it makes Java serialization reject previously written instances with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 749503159719943526L;

	private Long id;
	private Long cashierTemplate;
	private Long paymentInsId;
	private String paymentInsName;
	private Long payMethod;
	private String payMethodName;
	private String createOperId;
	/**
	 * The getter hands back this same Date instance, so a caller that mutates it also changes this
	 * object's equality and hash.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public Long getCashierTemplate() {
		return cashierTemplate;
	}

	public Long getPaymentInsId() {
		return paymentInsId;
	}

	public String getPaymentInsName() {
		return paymentInsName;
	}

	public Long getPayMethod() {
		return payMethod;
	}

	public String getPayMethodName() {
		return payMethodName;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setCashierTemplate(final Long cashierTemplate) {
		this.cashierTemplate = cashierTemplate;
	}

	public void setPaymentInsId(final Long paymentInsId) {
		this.paymentInsId = paymentInsId;
	}

	public void setPaymentInsName(final String paymentInsName) {
		this.paymentInsName = paymentInsName;
	}

	public void setPayMethod(final Long payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayMethodName(final String payMethodName) {
		this.payMethodName = payMethodName;
	}

	public void setCreateOperId(final String createOperId) {
		this.createOperId = createOperId;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Two objects are equal only when all eight fields match. A pair of nulls counts as a match,
	 * and Long, String and Date values are compared with their own equals, which for Date means
	 * the same millisecond.
	 */
	@Override
    public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscCashierRelDataBo)) {
			return false;
		}
		final FscCashierRelDataBo other = (FscCashierRelDataBo) o;
		// Asking the other object's canEqual keeps the relation symmetric: a subclass that
		// overrides canEqual to accept only its own type makes both directions of the comparison
		// false.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$id = getId();
		final Object other$id = other.getId();
		// A null on one side and a value on the other is a mismatch, while nulls on both sides let
		// the check move on to the next field.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		final Object this$cashierTemplate = getCashierTemplate();
		final Object other$cashierTemplate = other.getCashierTemplate();
		if (this$cashierTemplate == null ? other$cashierTemplate != null
				: !this$cashierTemplate.equals(other$cashierTemplate)) {
			return false;
		}
		final Object this$paymentInsId = getPaymentInsId();
		final Object other$paymentInsId = other.getPaymentInsId();
		if (this$paymentInsId == null ? other$paymentInsId != null : !this$paymentInsId.equals(other$paymentInsId)) {
			return false;
		}
		final Object this$paymentInsName = getPaymentInsName();
		final Object other$paymentInsName = other.getPaymentInsName();
		if (this$paymentInsName == null ? other$paymentInsName != null
				: !this$paymentInsName.equals(other$paymentInsName)) {
			return false;
		}
		final Object this$payMethod = getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) {
			return false;
		}
		final Object this$payMethodName = getPayMethodName();
		final Object other$payMethodName = other.getPayMethodName();
		if (this$payMethodName == null ? other$payMethodName != null : !this$payMethodName.equals(other$payMethodName)) {
			return false;
		}
		final Object this$createOperId = getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
			return false;
		}
		final Object this$createTime = getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true for any instance of this class or a subclass; equals relies on it as the second
	 * half of its type check.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscCashierRelDataBo;
	}

	/**
	 * Folds the fields in declaration order as result = result * 59 + fieldHash, using 43 for a
	 * null field, and int overflow simply wraps. With the first two fields null, the steps give 1
	 * * 59 + 43 = 102 and then 102 * 59 + 43 = 6061. It hashes exactly the fields equals compares,
	 * so equal objects hash alike. Changing a field after the object is stored in a HashSet or
	 * used as a HashMap key leaves it in the wrong bucket.
	 */
	@Override
    public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $cashierTemplate = getCashierTemplate();
		result = result * PRIME + ($cashierTemplate == null ? 43 : $cashierTemplate.hashCode());
		final Object $paymentInsId = getPaymentInsId();
		result = result * PRIME + ($paymentInsId == null ? 43 : $paymentInsId.hashCode());
		final Object $paymentInsName = getPaymentInsName();
		result = result * PRIME + ($paymentInsName == null ? 43 : $paymentInsName.hashCode());
		final Object $payMethod = getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $payMethodName = getPayMethodName();
		result = result * PRIME + ($payMethodName == null ? 43 : $payMethodName.hashCode());
		final Object $createOperId = getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $createTime = getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		return result;
	}

	/**
	 * Null fields print as the text null, and createTime prints in Date's default toString format.
	 */
	@Override
    public String toString() {
		return "FscCashierRelDataBo(id=" + getId() + ", cashierTemplate=" + getCashierTemplate() + ", paymentInsId="
				+ getPaymentInsId() + ", paymentInsName=" + getPaymentInsName() + ", payMethod=" + getPayMethod()
				+ ", payMethodName=" + getPayMethodName() + ", createOperId=" + getCreateOperId() + ", createTime="
				+ getCreateTime() + ")";
	}

}
