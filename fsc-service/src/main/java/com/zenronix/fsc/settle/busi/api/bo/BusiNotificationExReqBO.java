/*
 * Request that carries order filters and an order selection to a notification operation. It has
 * the same query fields as BusiNotificationReqBO, but no invoice header and no mailing address.
 * The filters are a source, order codes, two date ranges and supplier and purchaser book numbers.
 * The selection is selectAllFlag together with orderInfos, plus grouping, a count cap, an amount
 * cap and a version number. Every field is a plain holder with no checks, so any validation has to
 * happen in the code that reads the request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;

import java.util.Date;
import java.util.List;

public class BusiNotificationExReqBO extends FscBaseReqBo{

	/**
	 * The explicit serialVersionUID keeps serialized instances compatible while fields are added;
	 * changing it makes Java deserialization reject bytes written under the old value.
	 */
	private static final long serialVersionUID = -7137076501351321837L;
	
	/**
     * 订单来源
     */
	private String source;
	
	/**
	 * 单据编号
	 */
    private String purchaseOrderCode;
    
    /**
	 * 商城订单编号
	 */
    private String extOrderId;
    
    /**
     * 订单时间开始
     */
	private Date orderDateStart;
	
	/**
     * 订单时间结束
     */
	private Date orderDateEnd;
	
    /**
     * 接收时间开始
     */
    private Date recvDateStart;
    
    /**
     * 接收时间结束
     */
    private Date recvDateEnd;
	
	/**
	 * 供应商账套编号
	 */
	private Long supplierNo;
	
	/**
	 * 采购单位账套编号
	 */
	private Long purchaseNo;
	
	/**
	 * 是否全选 Y选中，N反选
	 */
	private String selectAllFlag;
	
	/**
	 * 订单信息列表
	 */
	private List<OrderInfoVO> orderInfos;

	/**
	 * 分组方式
	 */
	private String groupWay;
	
	/**
	 * 最大的订单数量
	 */
	private Integer maxOrderNumber;
	
	/**
	 * 版本号
	 */
	private Integer versionNo;
	/**
	 * 采购单类型  CCMS. 钢优选框架（集团）
			ECS. 钢电子商城普采合同单（集团）
			LSJ 零售价第三方商品普采合同单（集团）
			YX.优选平台框架订单（集团）
			TH.一单一协框架专项合同单、自建商城普采合同（集团）
	 */
	private String purchaseSaleType;

	/**
	 * 通知单金额最大多少（调整时候使用）
	 */
	private String maxOrderAmt;
	/**
	 * 对账状态
	 */
	private String reconcilitionStatus;
	/**
	 * The purchase-order type accessors sit ahead of the others; member order has no effect on
	 * behaviour or serialization.
	 */
	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}

	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
	}

	/**
	 * Static, so bean introspection and JSON mappers do not treat it as a property; it only
	 * exposes the constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Holds the reconciliation status as free text; no set of allowed values is enforced here.
	 */
	public String getReconcilitionStatus() {
		return reconcilitionStatus;
	}

	public void setReconcilitionStatus(String reconcilitionStatus) {
		this.reconcilitionStatus = reconcilitionStatus;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	public String getExtOrderId() {
		return extOrderId;
	}

	public void setExtOrderId(String extOrderId) {
		this.extOrderId = extOrderId;
	}

	public Date getOrderDateStart() {
		return orderDateStart;
	}

	public void setOrderDateStart(Date orderDateStart) {
		this.orderDateStart = orderDateStart;
	}

	public Date getOrderDateEnd() {
		return orderDateEnd;
	}

	public void setOrderDateEnd(Date orderDateEnd) {
		this.orderDateEnd = orderDateEnd;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public String getSelectAllFlag() {
		return selectAllFlag;
	}

	public void setSelectAllFlag(String selectAllFlag) {
		this.selectAllFlag = selectAllFlag;
	}

	/**
	 * Returns the list itself, not a copy, so a caller that modifies it changes this request.
	 */
	public List<OrderInfoVO> getOrderInfos() {
		return orderInfos;
	}

	public void setOrderInfos(List<OrderInfoVO> orderInfos) {
		this.orderInfos = orderInfos;
	}

	public Date getRecvDateStart() {
		return recvDateStart;
	}

	public void setRecvDateStart(Date recvDateStart) {
		this.recvDateStart = recvDateStart;
	}

	public Date getRecvDateEnd() {
		return recvDateEnd;
	}

	public void setRecvDateEnd(Date recvDateEnd) {
		this.recvDateEnd = recvDateEnd;
	}

	public String getGroupWay() {
		return groupWay;
	}

	public void setGroupWay(String groupWay) {
		this.groupWay = groupWay;
	}

	public Integer getMaxOrderNumber() {
		return maxOrderNumber;
	}

	public void setMaxOrderNumber(Integer maxOrderNumber) {
		this.maxOrderNumber = maxOrderNumber;
	}

	/**
	 * The amount cap is kept as a String, not a BigDecimal, so any code that compares amounts must
	 * parse it first and handle null or non-numeric text.
	 */
	public String getMaxOrderAmt() {
		return maxOrderAmt;
	}

	public void setMaxOrderAmt(String maxOrderAmt) {
		this.maxOrderAmt = maxOrderAmt;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

	@Override
	public String toString() {
		// Prepends the base class's toString, then lists every field of this class; orderInfos is
		// rendered through the list's own toString, so each element's toString appears inline.
		return super.toString() + "BusiNotificationExReqBO{" +
				"source='" + source + '\'' +
				", purchaseOrderCode='" + purchaseOrderCode + '\'' +
				", extOrderId='" + extOrderId + '\'' +
				", orderDateStart=" + orderDateStart +
				", orderDateEnd=" + orderDateEnd +
				", recvDateStart=" + recvDateStart +
				", recvDateEnd=" + recvDateEnd +
				", supplierNo=" + supplierNo +
				", purchaseNo=" + purchaseNo +
				", selectAllFlag='" + selectAllFlag + '\'' +
				", orderInfos=" + orderInfos +
				", groupWay='" + groupWay + '\'' +
				", maxOrderNumber=" + maxOrderNumber +
				", versionNo=" + versionNo +
				", purchaseSaleType='" + purchaseSaleType + '\'' +
				", maxOrderAmt='" + maxOrderAmt + '\'' +
				", reconcilitionStatus='" + reconcilitionStatus + '\'' +
				'}';
	}
}
