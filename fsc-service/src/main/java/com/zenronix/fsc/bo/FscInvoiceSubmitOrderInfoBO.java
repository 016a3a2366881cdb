/*
 * Carries one order's transfer record for invoicing: an external order id, an amount and a list of
 * item records. Equality, hashing and the text form cover all three fields in that order. The list
 * is stored and returned by reference, so changes made through it alter the record's equality and
 * hash.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 寻源传输发票信息
 */
public class FscInvoiceSubmitOrderInfoBO implements Serializable {

	/**
	 * Fixed serial version. Changing it makes previously serialized records fail to deserialize.
	 */
	private static final long serialVersionUID = -7955782100401366271L;

	/**
	 * 订单ID
	 */
	private String extOrderId;
	/**
	 * 金额
	 */
	private BigDecimal orderAmt;
	/**
	 * 明细信息
	 */
	private List<FscInvoiceSubmitOrderInfoItemBO> itemInfos;
	public String getExtOrderId() {
		return extOrderId;
	}
	/**
	 * Returns the amount as stored. Equality uses BigDecimal.equals, which also compares scale.
	 */
	public BigDecimal getOrderAmt() {
		return orderAmt;
	}
	public List<FscInvoiceSubmitOrderInfoItemBO> getItemInfos() {
		return itemInfos;
	}
	public void setExtOrderId(String extOrderId) {
		this.extOrderId = extOrderId;
	}
	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}
	public void setItemInfos(List<FscInvoiceSubmitOrderInfoItemBO> itemInfos) {
		this.itemInfos = itemInfos;
	}
	/**
	 * Compares id, amount and items null-safely, in order. Because BigDecimal.equals checks scale,
	 * an amount of 1.0 and one of 1.00 make two records unequal. The item lists must hold equal
	 * elements in the same order.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscInvoiceSubmitOrderInfoBO)) return false;
		FscInvoiceSubmitOrderInfoBO other = (FscInvoiceSubmitOrderInfoBO) o;
		if (!other.canEqual(this)) return false;
		Object this$extOrderId = this.getExtOrderId();
		Object other$extOrderId = other.getExtOrderId();
		if (this$extOrderId == null ? other$extOrderId != null : !this$extOrderId.equals(other$extOrderId))
			return false;
		Object this$orderAmt = this.getOrderAmt();
		Object other$orderAmt = other.getOrderAmt();
		if (this$orderAmt == null ? other$orderAmt != null : !this$orderAmt.equals(other$orderAmt)) return false;
		Object this$itemInfos = this.getItemInfos();
		Object other$itemInfos = other.getItemInfos();
		if (this$itemInfos == null ? other$itemInfos != null : !this$itemInfos.equals(other$itemInfos)) return false;
		return true;
	}
	protected boolean canEqual(Object other) {
		return other instanceof FscInvoiceSubmitOrderInfoBO;
	}
	/**
	 * Uses result*59 plus each field's hash, or 43 for null. With all three fields null the result
	 * is ((1*59+43)*59+43)*59+43 = 357642. The BigDecimal hash also depends on scale, which
	 * matches the equality above.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $extOrderId = this.getExtOrderId();
		result = result * PRIME + ($extOrderId == null ? 43 : $extOrderId.hashCode());
		Object $orderAmt = this.getOrderAmt();
		result = result * PRIME + ($orderAmt == null ? 43 : $orderAmt.hashCode());
		Object $itemInfos = this.getItemInfos();
		result = result * PRIME + ($itemInfos == null ? 43 : $itemInfos.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Prints the item list through its own toString, so nested records appear inline.
		return "FscInvoiceSubmitOrderInfoBO(extOrderId=" + this.getExtOrderId() + ", orderAmt=" + this.getOrderAmt() + ", itemInfos=" + this.getItemInfos() + ")";
	}

    
}
