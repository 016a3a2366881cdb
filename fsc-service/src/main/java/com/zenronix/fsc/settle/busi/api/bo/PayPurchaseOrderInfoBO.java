/*
 * One purchase order as a serializable record: ids for the parent order, sub order and inspection,
 * supplier, purchaser and unit data, an amount, dates, a list of item rows, and several code
 * fields that each sit beside a display string. Fields are filled one by one through setters with
 * no cross checks, so any of them can be null, including itemInfos, which starts as null rather
 * than as an empty list. getOrderBy is the only getter with logic: it turns null into an empty
 * string and trims spaces. toString reads the raw fields instead, so it can show what that getter
 * hides.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.PayItemInfoExtVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PayPurchaseOrderInfoBO implements Serializable {
    /**
     * Java serialization compares this id when it reads an instance back, and keeping it fixed
     * keeps earlier serialized bytes readable.
     */
    private static final long serialVersionUID = 247464714449424974L;
    private String parentOrderId; //父订单ID
    private String orderId; //子订单ID
    private String inspectionId; // 子订单验收ID
    /**
     * orderDate and recvDate are mutable Date objects passed by reference in both directions, so a
     * caller that edits a returned Date edits this record.
     */
    private Date orderDate; //下单时间
    private Long supplierNo; // 供应商ID
    private String supplierName; // 供应商名称
    /**
     * BigDecimal keeps its scale, so equals treats 100.0 and 100.00 as different while compareTo
     * treats them as equal.
     */
    private BigDecimal orderAmt; // 订单金额
    private Long purchaseNo; // 采购单位编号
    private String purchaseName; // 采购单位名称
    private Long purchaserId; // 采购员ID
    private String orderStatus;
    private String notificationNo; // 单位合同编号
    private String purchaserName; // 采购员名称
    /**
     * A boxed Integer that is null until set; unboxing it to int, for example in a switch or a
     * comparison, then throws NullPointerException.
     */
    private Integer orderType; // 订单类型
    private Long operUnitNo; // 经营单位ID
    private String operUnitName; // 经营单位名称
    private Long purchaseProjectId; // 采购项目ID
    private String source; // 订单来源
    /**
     * Stored exactly as set, including null or surrounding spaces; only getOrderBy normalizes it.
     */
    private String orderBy; // 排序字段
    private Date recvDate;//签收时间
    
    private String extOrderId; // 外部订单编号
    private String purchaseOrderCode;//采购单号
    private String purchaseOrderName;//计划名称/采购单名称
    private String plaAgreementCode;//采购方案编码
    
    private String orderStatusStr = null;// 订单状态中文展示字段
    
    private String remark; // 备注
    
    /**
     * Starts null rather than empty, so check for null before iterating; serializing this object
     * fails at runtime if the list or any of its elements is not Serializable.
     */
    private List<PayItemInfoExtVO> itemInfos = null;
    
    private String sourceDescr;
    
    /**
     * reconcilitionStatus and reconcilitionStatusStr are set separately, so the display string can
     * disagree with the value unless whoever fills the record sets both.
     */
    private String reconcilitionStatus; 
    
    private String reconcilitionStatusStr = null;
    
    /**
     * purchaseSaleTypeStr works the same way: nothing here derives it from purchaseSaleType.
     */
    private String purchaseSaleType; 
    
    private String purchaseSaleTypeStr;
    
    /**
     * professionalDepartId and serviceDepartId are boxed Longs paired with their Descr strings,
     * and each member of a pair is set on its own.
     */
    private Long  professionalDepartId;
    
    private String professionalDepartDescr;
    
    private Long  serviceDepartId;
    
    private String  serviceDepartDescr;
    
    /**
     * Set independently of orderStatus and orderStatusStr, and no code here links the three.
     */
    private String orderStatus2Descr;

    private String branchCompanyName;

    public Date getOrderDate() {
        return orderDate;
    }

    public String getPurchaseSaleTypeStr() {
        return purchaseSaleTypeStr;
    }

    public void setPurchaseSaleTypeStr(String purchaseSaleTypeStr) {
        this.purchaseSaleTypeStr = purchaseSaleTypeStr;
    }

    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    public String getPurchaseOrderName() {
		return purchaseOrderName;
	}

	public void setPurchaseOrderName(String purchaseOrderName) {
		this.purchaseOrderName = purchaseOrderName;
	}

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

    /**
     * Null comes back as "" and "  orderDate " comes back as "orderDate", so the result is never
     * null and callers can test isEmpty without a null check.
     */
    public String getOrderBy() {
        return orderBy == null ? "" : orderBy.trim();
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

	/**
	 * Returns the stored list itself, so adding or removing items through it changes this record.
	 */
	public List<PayItemInfoExtVO> getItemInfos() {
		return itemInfos;
	}

	/**
	 * Keeps the caller's list reference instead of copying it, so a later change to that list
	 * shows up here.
	 */
	public void setItemInfos(List<PayItemInfoExtVO> itemInfos) {
		this.itemInfos = itemInfos;
	}

	public Date getRecvDate() {
		return recvDate;
	}

	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}

	public String getOrderStatusStr() {
		return orderStatusStr;
	}

	public void setOrderStatusStr(String orderStatusStr) {
		this.orderStatusStr = orderStatusStr;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getInspectionId() {
		return inspectionId;
	}

	public void setInspectionId(String inspectionId) {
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

	public String getPlaAgreementCode() {
		return plaAgreementCode;
	}

	public void setPlaAgreementCode(String plaAgreementCode) {
		this.plaAgreementCode = plaAgreementCode;
	}

	public String getSourceDescr() {
		return sourceDescr;
	}

	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}

	public String getReconcilitionStatus() {
		return reconcilitionStatus;
	}

	public void setReconcilitionStatus(String reconcilitionStatus) {
		this.reconcilitionStatus = reconcilitionStatus;
	}

	public String getReconcilitionStatusStr() {
		return reconcilitionStatusStr;
	}

	public void setReconcilitionStatusStr(String reconcilitionStatusStr) {
		this.reconcilitionStatusStr = reconcilitionStatusStr;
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

	public String getOrderStatus2Descr() {
		return orderStatus2Descr;
	}

	public void setOrderStatus2Descr(String orderStatus2Descr) {
		this.orderStatus2Descr = orderStatus2Descr;
	}

    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so orderBy can print as null or with its spaces, unlike
        // getOrderBy. String fields are wrapped in single quotes, so a null string prints as
        // 'null' and an empty one as ''. itemInfos prints through List.toString, which calls
        // toString on each element.
        return "PayPurchaseOrderInfoBO{" +
                "parentOrderId='" + parentOrderId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", inspectionId='" + inspectionId + '\'' +
                ", orderDate=" + orderDate +
                ", supplierNo=" + supplierNo +
                ", supplierName='" + supplierName + '\'' +
                ", orderAmt=" + orderAmt +
                ", purchaseNo=" + purchaseNo +
                ", purchaseName='" + purchaseName + '\'' +
                ", purchaserId=" + purchaserId +
                ", orderStatus='" + orderStatus + '\'' +
                ", notificationNo='" + notificationNo + '\'' +
                ", purchaserName='" + purchaserName + '\'' +
                ", orderType=" + orderType +
                ", operUnitNo=" + operUnitNo +
                ", operUnitName='" + operUnitName + '\'' +
                ", purchaseProjectId=" + purchaseProjectId +
                ", source='" + source + '\'' +
                ", orderBy='" + orderBy + '\'' +
                ", recvDate=" + recvDate +
                ", extOrderId='" + extOrderId + '\'' +
                ", purchaseOrderCode='" + purchaseOrderCode + '\'' +
                ", purchaseOrderName='" + purchaseOrderName + '\'' +
                ", plaAgreementCode='" + plaAgreementCode + '\'' +
                ", orderStatusStr='" + orderStatusStr + '\'' +
                ", remark='" + remark + '\'' +
                ", itemInfos=" + itemInfos +
                ", sourceDescr='" + sourceDescr + '\'' +
                ", reconcilitionStatus='" + reconcilitionStatus + '\'' +
                ", reconcilitionStatusStr='" + reconcilitionStatusStr + '\'' +
                ", purchaseSaleType='" + purchaseSaleType + '\'' +
                ", purchaseSaleTypeStr='" + purchaseSaleTypeStr + '\'' +
                ", professionalDepartId=" + professionalDepartId +
                ", professionalDepartDescr='" + professionalDepartDescr + '\'' +
                ", serviceDepartId=" + serviceDepartId +
                ", serviceDepartDescr='" + serviceDepartDescr + '\'' +
                ", orderStatus2Descr='" + orderStatus2Descr + '\'' +
                ", branchCompanyName='" + branchCompanyName + '\'' +
                '}';
    }
}
