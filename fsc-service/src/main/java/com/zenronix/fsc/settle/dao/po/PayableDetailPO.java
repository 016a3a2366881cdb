/*
 * Holds one payable line: the identifiers of the payable, order, notice, supplier, inspection and
 * business unit, its payable, paid, pending and to-be-written-off amounts, a status string,
 * purchase-method codes and dates. Next to the single orderId it also carries a list of order ids,
 * and the two are independent. Accessors only store and return values. The exception is
 * getOrderBy, which maps null to "" and trims, just as in PayPurchaseOrderInfo. No amount is
 * derived from another, so callers must keep the amounts consistent themselves.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PayableDetailPO {

    /**
     * 应付单号
     */
    private String         payableNo;

    /**
     * 业务单元NO
     */
    private Long           operatorId;
    /**
     * 单据号/采购通知书号
     */
    private String         notificationNo;
    /**
     * 来源
     */
    private String         source;
    /**
     * 供应商ID
     */
    private Long           supplierId;

    /**
     * 应付金额
     */
    private BigDecimal     payableAmt;

    /**
     * 已付金额
     */
    private BigDecimal     paidAmt;

    /**
     * 待付金额
     */
    private BigDecimal     pendingAmt;

    /**
     * 实际付款日期
     */
    private Date           paidDate;

    /**
     * 状态(0新增/1部分核销/2完全核销/3已取消)
     */
    private String         payableStatus;
    
    /**
     * 采购方式编码
     */
    private String         purchaseOrderCode;
    
    /**
     * 采购方式名称
     */
    private String         purchaseOrderName;
    
    /**
     * 采购申报编号
     */
    private String         plaAgreementCode;
    
    /**
     * 订单ID
     */
    private Long orderId;
    
    /**
     * 费用类型
     */
    private String payType;
    
    /**
     * 应核销金额
     */
    private BigDecimal needAgainstAmt;
    
    /**
     * 创建日期
     */
    private Date createDate;
    
    /**
     * 排序字段
     */
    private String orderBy;
    
    /**
     * 订单ID
     */
    private List<Long> orderIdList;
    
    /**
     * These are plain department ids with no checks; null means the value was never set.
     */
    private Long professionalDepartId;
    
    private Long serviceDepartId;
    
    /**
     * 供应商签收单据id
     */
    private Long inspectionId;
    
    /**
     * 结算主体
     */
    private Long branchCompany;
    
    
    
    
    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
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

    /**
     * payableAmt, paidAmt and pendingAmt are set independently, and nothing keeps pendingAmt equal
     * to payableAmt minus paidAmt. For example, payable 100.00 and paid 30.00 give a pending 70.00
     * only if the caller sets it, so update all three together.
     */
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

    public String getPayableStatus() {
        return payableStatus;
    }

    public void setPayableStatus(String payableStatus) {
        // The status is free text. The setter accepts any string, not only the codes listed on the
        // field.
        this.payableStatus = payableStatus;
    }

    public String getOrderBy() {
        // Null becomes "" and other text is trimmed; for example, " create_date " yields
        // "create_date". The stored field itself is left as set.
        return orderBy == null ? "":orderBy.trim();
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

	public Long getOrderId() {
		return orderId;
	}

	/**
	 * orderId and orderIdList are separate; setting one neither fills nor clears the other.
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public BigDecimal getNeedAgainstAmt() {
		return needAgainstAmt;
	}

	/**
	 * Stored as given; it is not derived from pendingAmt or payableAmt.
	 */
	public void setNeedAgainstAmt(BigDecimal needAgainstAmt) {
		this.needAgainstAmt = needAgainstAmt;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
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

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getOrderIdList, and the getter hands out the same mutable list.
     */
    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    @Override
    public String toString() {
        // Uses the raw orderBy field rather than getOrderBy, so null or padded text appears as
        // stored. orderIdList prints through List.toString, for example [1, 2].
        return "PayableDetailPO [payableNo=" + payableNo + ", operatorId=" + operatorId + ", notificationNo="
               + notificationNo + ", source=" + source + ", supplierId=" + supplierId + ", payableAmt=" + payableAmt
               + ", paidAmt=" + paidAmt + ", pendingAmt=" + pendingAmt + ", paidDate=" + paidDate + ", payableStatus="
               + payableStatus + ", purchaseOrderCode=" + purchaseOrderCode + ", purchaseOrderName=" + purchaseOrderName
               + ", plaAgreementCode=" + plaAgreementCode + ", orderId=" + orderId + ", payType=" + payType
               + ", needAgainstAmt=" + needAgainstAmt + ", createDate=" + createDate + ", orderBy=" + orderBy
               + ", orderIdList=" + orderIdList + ", professionalDepartId=" + professionalDepartId
               + ", serviceDepartId=" + serviceDepartId + "]";
    }

	

}
