/*
 * Holds the header of a purchase order pushed in for payment handling: parent and own order IDs,
 * order date and type, supplier, purchasing unit and purchaser, operating unit, project, source,
 * receive date, inspection ID, an external order ID, order code and name, an agreement code,
 * department IDs and a second status string. Unlike most request types in this package, it extends
 * no base request. It travels only as the orderInfo part of BusiPushPayPurchaseOrderInfoReqBO,
 * which supplies the shared request fields. Each accessor is a plain field read or write with no
 * checks.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable directly. Default Java serialization works because every field type
 * (Long, Integer, String, Date and BigDecimal) is itself serializable.
 */
public class BusiPushPayPurchaseOrderInfoOrderReqBO implements Serializable {

    private static final long serialVersionUID = 4163946917983487185L;

    //父单ID
    private Long parentOrderId;
    //订单ID
    private Long orderId;
    //订单日期
    private Date orderDate;
    //供应商编号
    private Long supplierNo;
    //供应商名称
    private String supplierName;
    //订单金额
    private BigDecimal orderAmt;
    //采购单位编号
    private Long purchaseNo;
    //采购单位名称
    private String purchaseName;
    //采购人ID
    private Long purchaserId;
    //采购人名称
    private String purchaserName;
    //订单类型
    private Integer orderType;
    /**
     * From here on the fields carry no descriptions, so their meaning comes only from how callers
     * fill them.
     */
    private Long operUnitNo;
    private String operUnitName;
    private Long purchaseProjectId;
    private String source;
    /**
     * This is a mutable java.util.Date, like orderDate, and its accessors pass the same object in
     * and out.
     */
    private Date recvDate;
    private Long inspectionId;
    private String extOrderId;
    private String purchaseOrderCode;
    private String purchaseOrderName;
    private String plaAgreementCode;
    private Long professionalDepartId;
    private Long serviceDepartId;
    /**
     * Kept as a free-form String, separate from the Integer orderType; no values are checked here.
     */
    private String orderStatus2;

    public Long getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that calls setTime on it
     * changes this order's date too.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Keeps the caller's Date instance, so if the caller mutates it after setting it, this order's
     * date changes too.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * A Long here, while the refund request carries supplierNo as a String, so values moved
     * between the two must be converted.
     */
    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    /**
     * Per its field comment this is the purchasing unit's number. The same name in the prepayment
     * transfer request is documented there as a purchase order number instead.
     */
    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Date getRecvDate() {
        return recvDate;
    }

    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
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

    public Long getProfessionalDepartId() {
        return professionalDepartId;
    }

    public void setProfessionalDepartId(Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public Long getServiceDepartId() {
        return serviceDepartId;
    }

    public void setServiceDepartId(Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    public String getOrderStatus2() {
        return orderStatus2;
    }

    public void setOrderStatus2(String orderStatus2) {
        this.orderStatus2 = orderStatus2;
    }

    @Override
    public String toString() {
        // Builds a bracketed list of fields. Dates print through Date.toString in the JVM's
        // default time zone. professionalDepartId and serviceDepartId are not printed, and the
        // leading label differs from the class name. The closing super.toString() is Object's, so
        // the text ends with "." plus the class name, "@" and a hex hash code, e.g.
        // "orderStatus2=null.com.zenronix...BusiPushPayPurchaseOrderInfoOrderReqBO@1b6d3586]".
        return "BusiPushPayPurchaseOrderInfoOrderInfoReqBO" +
                "[parentOrderId=" + parentOrderId +
                ", orderId=" + orderId +
                ", orderDate=" + orderDate +
                ", supplierNo=" + supplierNo +
                ", supplierName=" + supplierName +
                ", orderAmt=" + orderAmt +
                ", purchaseNo=" + purchaseNo +
                ", purchaseName=" + purchaseName +
                ", purchaserId=" + purchaserId +
                ", purchaserName=" + purchaserName +
                ", orderType=" + orderType +
                ", operUnitNo=" + operUnitNo +
                ", operUnitName=" + operUnitName +
                ", purchaseProjectId=" + purchaseProjectId +
                ", source=" + source +
                ", recvDate=" + recvDate +
                ", inspectionId=" + inspectionId +
                ", extOrderId=" + extOrderId +
                ", purchaseOrderCode=" + purchaseOrderCode +
                ", purchaseOrderName=" + purchaseOrderName +
                ", plaAgreementCode=" + plaAgreementCode +
                ", orderStatus2=" + orderStatus2 +
                "." + super.toString() + "]";
    }
}
