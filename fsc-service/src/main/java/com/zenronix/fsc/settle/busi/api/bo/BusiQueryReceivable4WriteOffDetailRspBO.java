/*
 * Carries one receivable row for a write-off list: receivable number, type and status, order and
 * sale-order references, source, project, four amounts, invoice application number, operating
 * unit, supplier and purchasing unit, plus three dates and a remark. Each field is set and read on
 * its own. The class computes nothing, so relations among the amounts hold only if whoever fills
 * the row keeps them. It defines no toString, so its text form is the default class name and hash
 * code.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 综合管理服务 查询核销列表 返回实体
 */
public class BusiQueryReceivable4WriteOffDetailRspBO implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized rows unreadable.
     */
    private static final long serialVersionUID = -1628697183087850845L;

    /**
     * 应收单号
     */
    private String recvableNo;

    /**
     * 应收单类型
     */
    private String recvType;

    /**
     * 应收单状态
     */
    private String recvStatus;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 销售单号
     */
    private String saleOrderCode;

    /**
     * 来源
     */
    private String source;
    /**
     * 来源中文
     */
    private String sourceDescr;
    /**
     * 采购项目ID
     */
    private String purchaseProjectId;

    /**
     * 应收单总金额
     */
    private BigDecimal recvableAmt;

    /**
     * 已核销金额
     */
    private BigDecimal writeoffAmt;
    /**
     * 待核销金额
     */
    private BigDecimal toWriteoffAmt;
    /**
     * 可冲销红字应收
     */
    private BigDecimal needAgainstAmt;
    /**
     * 发票申请单号
     */
    private String invoiceApyNo;
    /**
     * 经营单位编号
     */
    private String operUnitNo;
    /**
     * 经营单位名称
     */
    private String operUnitName;

    /**
     * 供应商编号
     */
    private String supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购单位编号
     */
    private String purchaseNo;

    /**
     * 采购单位名称
     */
    private String purchaseName;

    /**
     * 最新回款日期
     */
    private Date recvDate;

    /**
     * 申请时间
     */
    private Date createDate;

    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 应收单状态描述
     */
    private String recvStatusDescr;

    /**
     * 申请备注
     */
    private String recvRemark;

    /**
     * 应收单单据日期
     */
    private Date orderDate;

    public String getRecvableNo() {
        return recvableNo;
    }

    public void setRecvableNo(String recvableNo) {
        this.recvableNo = recvableNo;
    }

    public String getRecvType() {
        return recvType;
    }

    public void setRecvType(String recvType) {
        this.recvType = recvType;
    }

    /**
     * recvStatus and recvStatusDescr, like source and sourceDescr, are separate fields; setting a
     * code does not update its description.
     */
    public String getRecvStatus() {
        return recvStatus;
    }

    public void setRecvStatus(String recvStatus) {
        this.recvStatus = recvStatus;
    }

    /**
     * orderId is a String here, while the order info response holds its orderId as a Long, so
     * mapping between the two needs an explicit conversion.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    /**
     * purchaseProjectId and purchaseNo are Strings in this row but Long in
     * BusiQueryReceivable4WriteOffReqBO, so a request filter value must be converted before it can
     * match a row value.
     */
    public String getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(String purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public BigDecimal getRecvableAmt() {
        return recvableAmt;
    }

    public void setRecvableAmt(BigDecimal recvableAmt) {
        this.recvableAmt = recvableAmt;
    }

    /**
     * The four amounts are independent BigDecimal fields. toWriteoffAmt is not computed here from
     * recvableAmt minus writeoffAmt, so a caller that changes one amount must set the others
     * itself.
     */
    public BigDecimal getWriteoffAmt() {
        return writeoffAmt;
    }

    public void setWriteoffAmt(BigDecimal writeoffAmt) {
        this.writeoffAmt = writeoffAmt;
    }

    public BigDecimal getToWriteoffAmt() {
        return toWriteoffAmt;
    }

    public void setToWriteoffAmt(BigDecimal toWriteoffAmt) {
        this.toWriteoffAmt = toWriteoffAmt;
    }

    /**
     * needAgainstAmt is null if never set. Check it before doing arithmetic, since calling a
     * BigDecimal method on null throws NullPointerException.
     */
    public BigDecimal getNeedAgainstAmt() {
        return needAgainstAmt;
    }

    public void setNeedAgainstAmt(BigDecimal needAgainstAmt) {
        this.needAgainstAmt = needAgainstAmt;
    }

    public String getInvoiceApyNo() {
        return invoiceApyNo;
    }

    public void setInvoiceApyNo(String invoiceApyNo) {
        this.invoiceApyNo = invoiceApyNo;
    }

    public String getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(String operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    /**
     * The Date getters return the stored mutable object, so changing a returned Date changes this
     * row.
     */
    public Date getRecvDate() {
        return recvDate;
    }

    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPurchaseProjectName() {
        return purchaseProjectName;
    }

    public void setPurchaseProjectName(String purchaseProjectName) {
        this.purchaseProjectName = purchaseProjectName;
    }

    public String getRecvStatusDescr() {
        return recvStatusDescr;
    }

    public void setRecvStatusDescr(String recvStatusDescr) {
        this.recvStatusDescr = recvStatusDescr;
    }

    public String getRecvRemark() {
        return recvRemark;
    }

    public void setRecvRemark(String recvRemark) {
        this.recvRemark = recvRemark;
    }

    /**
     * orderDate, createDate and recvDate are three unrelated Date fields; all start null, and this
     * class fills in none of them.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }
}
