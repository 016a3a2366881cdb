/*
 * Holds one payable record as a serializable data carrier with no business logic. It groups the
 * payable's identifiers, its money amounts and its status and payment-type codes. Each of several
 * raw codes has a separate display-text field beside it, and the record also carries organisation
 * and purchase-order links. The setters store values as given and check nothing, so no relation
 * between payableAmt, paidAmt, pendingAmt and payingAmt is enforced here. The only computed
 * behaviour is in getOrderBy, which normalises the sort text. toString prints all thirty-five
 * fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain getter/setter bean: every field starts null, and each setter replaces its value without
 * copying or validating it.
 */
public class PayableDetailBO implements Serializable {
    /**
     * Fixed so instances serialized before a recompile can still be read back; changing it makes
     * previously serialized payables fail to deserialize.
     */
    private static final long serialVersionUID = 7068743318047401778L;
    /**
     * 应付单号
     */
    private String payableNo;
    /**
     * 操作员
     */
    private Long operatorId;

    /**
     * Carried through unchanged; nothing in this class reads or derives it.
     */
    private String notificationNo;

    /**
     * Raw source code; sourceStr holds its display text, and the two are set independently, so
     * they can disagree if a caller updates only one.
     */
    private String source;

    /**
     * Numeric supplier key; supplierStr is the matching display text and is not filled from this
     * id here.
     */
    private Long supplierId;
    /**
     * 应付金额
     */
    private BigDecimal payableAmt;
    /**
     * 已付金额
     */
    private BigDecimal paidAmt;
    /**
     * 待付金额
     */
    private BigDecimal pendingAmt;
    /**
     * 付款日期
     */
    private Date paidDate;
    /**
     * 应付单状态 01未完成，02已完成，03已作废,04驳回,05待付款，06已完成待付款，暂存08
     */
    private String payableStatus;
    /**
     * 专业公司ID
     */
    private Long professionalDepartId;

    /**
     * Display text for professionalDepartId, set separately from the id.
     */
    private String professionalDepartDescr;
    /**
     * 服务中心ID
     */
    private Long serviceDepartId;

    /**
     * Display text for serviceDepartId, set separately from the id.
     */
    private String serviceDepartDescr;

    /**
     * Purchase order code; it travels with purchaseOrderName, plaAgreementCode and inspectionId to
     * tie the payable back to its order and acceptance record.
     */
    private String purchaseOrderCode;

    /**
     * Display name for purchaseOrderCode.
     */
    private String purchaseOrderName;
    /**
     * 框架协议编码
     */
    private String plaAgreementCode;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 单据号
     */
    private String orderId;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 本次冲销金额
     */
    private BigDecimal needAgainstAmt;
    /**
     * 创建日期
     */
    private Date createDate;
    /**
     * 排序信息
     */
    private String orderBy;
    /**
     * 来源码值
     */
    private String sourceStr;
    /**
     * 供应商码值
     */
    private String supplierStr;
    /**
     * 应付单状态码值
     */
    private String payableStatusStr = null;
    /**
     * 操作员码值
     */
    private String operatorStr;
    /**
     * 付款方式码值
     */
    private String payTypeStr;
    /**
     * 付款中金额
     */
    private BigDecimal payingAmt;

    /**
     * 是否有付款中,All_IN_PAYING 存在，Not_IN_PAING不存在
     */
    private String allInPaying;


    /**
     * 付款方式名称
     */
    private String payTypeName;
    /**
     * 分公司名称
     */
    private String branchCompanyName;
    /**
     * 待收金额
     */
    private String toReceiveAmt;
    /**
     * 已收金额
     */
    private String receivedAmt;
    /**
     * 备注
     */
    private String receiveRemark;

    public String getPayableNo() {
        return payableNo;
    }

    public void setPayableNo(String payableNo) {
        this.payableNo = payableNo;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public BigDecimal getPayableAmt() {
        return payableAmt;
    }

    public void setPayableAmt(BigDecimal payableAmt) {
        this.payableAmt = payableAmt;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public BigDecimal getPendingAmt() {
        return pendingAmt;
    }

    public void setPendingAmt(BigDecimal pendingAmt) {
        this.pendingAmt = pendingAmt;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    /**
     * Returns the raw status code; payableStatusStr is the separate display text for it.
     */
    public String getPayableStatus() {
        return payableStatus;
    }

    public void setPayableStatus(String payableStatus) {
        this.payableStatus = payableStatus;
    }


    /**
     * Never returns null: a null orderBy gives an empty string, and otherwise the text is trimmed,
     * e.g. " createDate desc " becomes "createDate desc", so callers can test isEmpty() without a
     * null check.
     */
    public String getOrderBy() {
        return orderBy == null ? "" : orderBy.trim();
    }

    /**
     * Stores the text untrimmed and possibly null; only the getter normalises it, and toString
     * still shows the raw stored value.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Amount currently in payment; stored independently of paidAmt and pendingAmt, with no sum or
     * balance computed from them.
     */
    public BigDecimal getPayingAmt() {
        return payingAmt;
    }

    public void setPayingAmt(BigDecimal payingAmt) {
        this.payingAmt = payingAmt;
    }


    public String getPayableStatusStr() {
        return payableStatusStr;
    }

    public void setPayableStatusStr(String payableStatusStr) {
        this.payableStatusStr = payableStatusStr;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getSupplierStr() {
        return supplierStr;
    }

    public void setSupplierStr(String supplierStr) {
        this.supplierStr = supplierStr;
    }

    public String getOperatorStr() {
        return operatorStr;
    }

    public void setOperatorStr(String operatorStr) {
        this.operatorStr = operatorStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Amount to offset in the current operation; no check keeps it within payableAmt or
     * pendingAmt.
     */
    public BigDecimal getNeedAgainstAmt() {
        return needAgainstAmt;
    }

    public void setNeedAgainstAmt(BigDecimal needAgainstAmt) {
        this.needAgainstAmt = needAgainstAmt;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getPurchaseOrderName() {
        return purchaseOrderName;
    }

    public void setPurchaseOrderName(String purchaseOrderName) {
        this.purchaseOrderName = purchaseOrderName;
    }

    public String getPlaAgreementCode() {
        return plaAgreementCode;
    }

    public void setPlaAgreementCode(String plaAgreementCode) {
        this.plaAgreementCode = plaAgreementCode;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * Returns the flag text exactly as set, with no check against a fixed set of values.
     */
    public String getAllInPaying() {
        return allInPaying;
    }

    public void setAllInPaying(String allInPaying) {
        this.allInPaying = allInPaying;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public Long getProfessionalDepartId() {
        return professionalDepartId;
    }

    public void setProfessionalDepartId(Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public String getProfessionalDepartDescr() {
        return professionalDepartDescr;
    }

    public void setProfessionalDepartDescr(String professionalDepartDescr) {
        this.professionalDepartDescr = professionalDepartDescr;
    }

    public Long getServiceDepartId() {
        return serviceDepartId;
    }

    public void setServiceDepartId(Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    public String getServiceDepartDescr() {
        return serviceDepartDescr;
    }

    public void setServiceDepartDescr(String serviceDepartDescr) {
        this.serviceDepartDescr = serviceDepartDescr;
    }

    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }

    /**
     * Held as String rather than BigDecimal like the other amounts, so any arithmetic on it needs
     * parsing by the caller.
     */
    public String getToReceiveAmt() {
        return toReceiveAmt;
    }

    public void setToReceiveAmt(String toReceiveAmt) {
        this.toReceiveAmt = toReceiveAmt;
    }

    /**
     * Also text rather than a number, like toReceiveAmt.
     */
    public String getReceivedAmt() {
        return receivedAmt;
    }

    public void setReceivedAmt(String receivedAmt) {
        this.receivedAmt = receivedAmt;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }

    /**
     * Builds a one-line dump of all fields in declaration order; string fields are quoted, and
     * nulls print as null.
     */
    @Override
    public String toString() {
        return "PayableDetailBO{" +
                "payableNo='" + payableNo + '\'' +
                ", operatorId=" + operatorId +
                ", notificationNo='" + notificationNo + '\'' +
                ", source='" + source + '\'' +
                ", supplierId=" + supplierId +
                ", payableAmt=" + payableAmt +
                ", paidAmt=" + paidAmt +
                ", pendingAmt=" + pendingAmt +
                ", paidDate=" + paidDate +
                ", payableStatus='" + payableStatus + '\'' +
                ", professionalDepartId=" + professionalDepartId +
                ", professionalDepartDescr='" + professionalDepartDescr + '\'' +
                ", serviceDepartId=" + serviceDepartId +
                ", serviceDepartDescr='" + serviceDepartDescr + '\'' +
                ", purchaseOrderCode='" + purchaseOrderCode + '\'' +
                ", purchaseOrderName='" + purchaseOrderName + '\'' +
                ", plaAgreementCode='" + plaAgreementCode + '\'' +
                ", inspectionId=" + inspectionId +
                ", orderId='" + orderId + '\'' +
                ", payType='" + payType + '\'' +
                ", needAgainstAmt=" + needAgainstAmt +
                ", createDate=" + createDate +
                ", orderBy='" + orderBy + '\'' +
                ", sourceStr='" + sourceStr + '\'' +
                ", supplierStr='" + supplierStr + '\'' +
                ", payableStatusStr='" + payableStatusStr + '\'' +
                ", operatorStr='" + operatorStr + '\'' +
                ", payTypeStr='" + payTypeStr + '\'' +
                ", payingAmt=" + payingAmt +
                ", allInPaying='" + allInPaying + '\'' +
                ", payTypeName='" + payTypeName + '\'' +
                ", branchCompanyName='" + branchCompanyName + '\'' +
                ", toReceiveAmt='" + toReceiveAmt + '\'' +
                ", receivedAmt='" + receivedAmt + '\'' +
                ", receiveRemark='" + receiveRemark + '\'' +
                '}';
    }
}
