/*
 * Carries one purchase order's data: the order and its parent, inspection, supplier, purchaser,
 * operating unit, project, departments and branch, plus amount, dates, two status strings and
 * several codes. It is a plain mutable bean with one getter and setter per field and no
 * validation. getOrderBy is the only accessor that changes what it returns: it maps null to an
 * empty string and trims the stored text. toString builds a one-line listing for logging, reading
 * fields directly rather than through the getters.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class PayPurchaseOrderInfo {
    /**
     * No method relates this to orderId, so either one can be null while the other is set.
     */
    private Long parentOrderId;

    /**
     * This is a Long, whereas PayCheckingRst keeps its orderId as a String, so the two match only
     * after a conversion.
     */
    private Long orderId;

    private Long inspectionId;

    private Date orderDate;

    private Long supplierNo;

    private String supplierName;

    /**
     * Exact decimal amount that is null until set, so arithmetic on getOrderAmt() needs a null
     * check first.
     */
    private BigDecimal orderAmt;

    private Long purchaseNo;

    private String purchaseName;

    private Long purchaserId;

    private String orderStatus;

    private String notificationNo;

    private String purchaserName;

    /**
     * This is a boxed Integer, so it may be null, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer orderType;
    
    private Long operUnitNo;

    private String operUnitName;
    
    private Long purchaseProjectId;
    
    private String source;
    
    /**
     * Holds the raw sort text as it was set; read it through getOrderBy, which normalizes it.
     */
    private String orderBy;
    
    private Date recvDate;
    
    private String extOrderId;
    
    private String purchaseOrderCode;
    
    private String purchaseOrderName;
    
    private String plaAgreementCode;
    
    private String remark;
    
    private String reconcilitionStatus;
    
    private Long professionalDepartId;
    
    private Long serviceDepartId;
    
    private String purchaseSaleType;
    
    /**
     * Kept separate from orderStatus; no method here sets or checks one against the other.
     */
    private String orderStatus2;
    
    private Long branchCompany;
    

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

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Date is mutable and stored by reference, so changing the passed object later also changes
     * what getOrderDate returns. The same holds for recvDate.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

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

    /**
     * Stored as given with its original scale, so 10.0 and 10.00 stay unequal under equals. Use
     * compareTo when matching amounts.
     */
    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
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

	public String getOrderBy() {
		// Returns "" for null and strips leading and trailing whitespace otherwise; for example, "
		// order_date desc " becomes "order_date desc". The field keeps the untrimmed value.
		return orderBy == null?"":orderBy.trim();
	}

	/**
	 * Stores the value unchanged; normalization happens only on read.
	 */
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Date getRecvDate() {
		return recvDate;
	}

	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getReconcilitionStatus() {
		return reconcilitionStatus;
	}

	public void setReconcilitionStatus(String reconcilitionStatus) {
		this.reconcilitionStatus = reconcilitionStatus;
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

	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}

	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
	}

	public String getOrderStatus2() {
		return orderStatus2;
	}

	public void setOrderStatus2(String orderStatus2) {
		this.orderStatus2 = orderStatus2;
	}

	public Long getBranchCompany() {
		return branchCompany;
	}

	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}

	@Override
	public String toString() {
		// Reads orderBy directly, not through getOrderBy, so the output can show null or
		// surrounding spaces that the getter hides.
		return "PayPurchaseOrderInfo [parentOrderId=" + parentOrderId + ", orderId=" + orderId + ", inspectionId="
				+ inspectionId + ", orderDate=" + orderDate + ", supplierNo=" + supplierNo + ", supplierName="
				+ supplierName + ", orderAmt=" + orderAmt + ", purchaseNo=" + purchaseNo + ", purchaseName="
				+ purchaseName + ", purchaserId=" + purchaserId + ", orderStatus=" + orderStatus + ", notificationNo="
				+ notificationNo + ", purchaserName=" + purchaserName + ", orderType=" + orderType + ", operUnitNo="
				+ operUnitNo + ", operUnitName=" + operUnitName + ", purchaseProjectId=" + purchaseProjectId
				+ ", source=" + source + ", orderBy=" + orderBy + ", recvDate=" + recvDate + ", extOrderId="
				+ extOrderId + ", purchaseOrderCode=" + purchaseOrderCode + ", purchaseOrderName=" + purchaseOrderName
				+ ", plaAgreementCode=" + plaAgreementCode + ", remark=" + remark + ", reconcilitionStatus="
				+ reconcilitionStatus + ", professionalDepartId=" + professionalDepartId + ", serviceDepartId="
				+ serviceDepartId + ", purchaseSaleType=" + purchaseSaleType + ", orderStatus2=" + orderStatus2
				+ "]";
	}

	
   
}
