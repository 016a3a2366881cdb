package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;

/**
 * Describes one refundable sale item. Count and amount are both BigDecimal, so fractional
 * quantities are possible.
 */
public class ElecAllowRefundItemVO {

	private String skuId;
	private String saleItemNo;
	private BigDecimal refundCount;
	private BigDecimal refundTotAmt;
	/**
	 * Typed as Object, so the caller must know and cast the real type. toString relies on that
	 * type's own toString.
	 */
	private Object linkSaleItem;
	/**
	 * @return the skuId
	 */
	public String getSkuId() {
		return skuId;
	}
	/**
	 * @param skuId the skuId to set
	 */
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	/**
	 * @return the saleItemNo
	 */
	public String getSaleItemNo() {
		return saleItemNo;
	}
	/**
	 * @param saleItemNo the saleItemNo to set
	 */
	public void setSaleItemNo(String saleItemNo) {
		this.saleItemNo = saleItemNo;
	}

	/**
	 * @return the refundCount
	 */
	public BigDecimal getRefundCount() {
		return refundCount;
	}
	/**
	 * @param refundCount the refundCount to set
	 */
	public void setRefundCount(BigDecimal refundCount) {
		this.refundCount = refundCount;
	}
	/**
	 * @return the refundTotAmt
	 */
	public BigDecimal getRefundTotAmt() {
		return refundTotAmt;
	}
	/**
	 * @param refundTotAmt the refundTotAmt to set
	 */
	public void setRefundTotAmt(BigDecimal refundTotAmt) {
		this.refundTotAmt = refundTotAmt;
	}
	
	/**
	 * @return the linkSaleItem
	 */
	public Object getLinkSaleItem() {
		return linkSaleItem;
	}
	/**
	 * @param linkSaleItem the linkSaleItem to set
	 */
	public void setLinkSaleItem(Object linkSaleItem) {
		this.linkSaleItem = linkSaleItem;
	}
	
	@Override
	public String toString() {
		return "ElecAllowRefundItemVO [skuId=" + skuId + ", saleItemNo="
				+ saleItemNo + ", refundCount=" + refundCount
				+ ", refundTotAmt=" + refundTotAmt + ", linkSaleItem=" + linkSaleItem
				+ "]";
	}
	
	
	
}
