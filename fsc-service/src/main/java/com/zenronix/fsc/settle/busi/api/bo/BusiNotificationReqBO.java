/*
 * Request that carries order filters, an order selection, invoice header data and mailing data to
 * a notification operation. Compared with BusiNotificationExReqBO it adds invoiceInfo and
 * mailAddrInfo. The filters are a source, order codes, order and receive date ranges and supplier
 * and purchaser book numbers. The selection is selectAllFlag with orderInfos, plus the grouping
 * way, an order-count cap, an amount cap and a version number. All members are plain holders; no
 * field is validated or defaulted here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;

import java.util.Date;
import java.util.List;

public class BusiNotificationReqBO extends FscBaseReqBo{

	/**
	 * Changing this serialVersionUID makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5417994592988897557L;
	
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
	 * 开票信息
	 */
	private InvoiceHeaderVO invoiceInfo;
	
	/**
	 * 订单信息列表
	 */
	private List<OrderInfoVO> orderInfos;
	
	/**
	 * 邮寄信息
	 */
	private InvoiceMailAddrInfoVO mailAddrInfo;
	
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
	 * 对账状态
	 */
	private String reconcilitionStatus;
	/**
	 * 采购单类型
	 * CCMS. 钢优选框架（集团）；
	 * ECS. 钢电子商城普采合同单（集团）；
	 * LSJ 零售价第三方商品普采合同单（集团）；
	 * YX.优选平台框架订单（集团）；
	 * TH.一单一协框架专项合同单、自建商城普采合同（集团）
	 */
	private String purchaseSaleType;
	/**
	 * 通知单最大金额（调整时使用）
	 */
	private String maxOrderAmt;

	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}

	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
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

	public InvoiceHeaderVO getInvoiceInfo() {
		return invoiceInfo;
	}

	public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}

	/**
	 * Returns the stored list without copying, so changes made through it are visible in this
	 * request.
	 */
	public List<OrderInfoVO> getOrderInfos() {
		return orderInfos;
	}

	public void setOrderInfos(List<OrderInfoVO> orderInfos) {
		this.orderInfos = orderInfos;
	}

	public InvoiceMailAddrInfoVO getMailAddrInfo() {
		return mailAddrInfo;
	}

	public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
		this.mailAddrInfo = mailAddrInfo;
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


	public String getMaxOrderAmt() {
		return maxOrderAmt;
	}

	public void setMaxOrderAmt(String maxOrderAmt) {
		this.maxOrderAmt = maxOrderAmt;
	}

	@Override
	public String toString() {
		// Builds the string from this class's fields only; the inherited base-request fields are
		// not included, unlike BusiNotificationExReqBO, which prepends super.toString().
		return "BusiNotificationReqBO [source=" + source + ", purchaseOrderCode=" + purchaseOrderCode + ", extOrderId="
				+ extOrderId + ", orderDateStart=" + orderDateStart + ", orderDateEnd=" + orderDateEnd
				+ ", recvDateStart=" + recvDateStart + ", recvDateEnd=" + recvDateEnd + ", supplierNo=" + supplierNo
				+ ", purchaseNo=" + purchaseNo + ", selectAllFlag=" + selectAllFlag + ", invoiceInfo=" + invoiceInfo
				+ ", orderInfos=" + orderInfos + ", mailAddrInfo=" + mailAddrInfo + ", groupWay=" + groupWay
				+ ", maxOrderNumber=" + maxOrderNumber + ", versionNo=" + versionNo + ", reconcilitionStatus=" + reconcilitionStatus
				+ ", maxOrderAmt=" + maxOrderAmt + "]";
	}

	/**
	 * The versionNo and reconcilitionStatus accessors follow toString; their position does not
	 * affect behaviour.
	 */
	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

	public String getReconcilitionStatus() {
		return reconcilitionStatus;
	}

	public void setReconcilitionStatus(String reconcilitionStatus) {
		this.reconcilitionStatus = reconcilitionStatus;
	}

}
