/*
 * Extends the bill-notification record with query criteria: an order-id list, three from/to date
 * pairs, paging values, like-match strings, department ids, a purchase/sale type and a sort
 * string. purchaseSaleType, batchNo, professionalDepartId and serviceDepartId override superclass
 * accessors and keep their values in fields declared here. Because of dynamic dispatch, calls
 * through a BillNotificationInfo reference also read and write these fields. No setter validates
 * or normalizes its input.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.Date;
import java.util.List;

public class BillNotificationInfoExt extends BillNotificationInfo {
    
    /**
     * Stored by reference. setOrderIds keeps the caller's list, so later changes to that list show
     * here, and a null list stays null.
     */
    private List<String> orderIds;
    
    /**
     * The apply, sign and invoice date pairs are each independent. Nothing checks that the start
     * comes before the end or that both are set.
     */
    private Date fromApplyDate;
    
    private Date toApplyDate;
    
    /**
     * Both are nullable Integers with no range check and no link between them, so a caller may set
     * one without the other.
     */
    private Integer rowIndex;
    private Integer pageSize;
    
    private String batchNo;
    
    private Date signStartDate;
    
    private Date signEndDate;
    
    private Date invoiceDateStart;
    
    private Date invoiceDateEnd;
    
    /**
     * Stored exactly as given. This class adds no wildcard characters and does no escaping, so any
     * pattern syntax must already be in the string.
     */
    private String purchaseOrderCodeLike;
    
    private String purchaseOrderNameLike;
    
    private Long professionalDepartId;        // 业务所属部门
    private Long serviceDepartId;            // 网络服务部
    
    private String purchaseSaleType;        // 采购/销售

    /**
     * A free-form string passed through unchanged. No check of its content is applied here.
     */
    private String orderBy;
    
    /**
     * This override and the three other overridden property pairs use this subclass's own field. A
     * value set through them is read back from here, not from any superclass storage.
     */
    @Override
	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}

	@Override
	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
	}

	public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public Date getFromApplyDate() {
        return fromApplyDate;
    }

    public Date getToApplyDate() {
        return toApplyDate;
    }

    public void setFromApplyDate(Date fromApplyDate) {
        this.fromApplyDate = fromApplyDate;
    }

    public void setToApplyDate(Date toApplyDate) {
        this.toApplyDate = toApplyDate;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String getBatchNo() {
        return batchNo;
    }

    @Override
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

	public Date getSignStartDate() {
		return signStartDate;
	}

	public void setSignStartDate(Date signStartDate) {
		this.signStartDate = signStartDate;
	}

	public Date getSignEndDate() {
		return signEndDate;
	}

	public void setSignEndDate(Date signEndDate) {
		this.signEndDate = signEndDate;
	}

	public Date getInvoiceDateStart() {
		return invoiceDateStart;
	}

	public void setInvoiceDateStart(Date invoiceDateStart) {
		this.invoiceDateStart = invoiceDateStart;
	}

	public Date getInvoiceDateEnd() {
		return invoiceDateEnd;
	}

	public void setInvoiceDateEnd(Date invoiceDateEnd) {
		this.invoiceDateEnd = invoiceDateEnd;
	}

	public String getPurchaseOrderCodeLike() {
		return purchaseOrderCodeLike;
	}

	public void setPurchaseOrderCodeLike(String purchaseOrderCodeLike) {
		this.purchaseOrderCodeLike = purchaseOrderCodeLike;
	}

	public String getPurchaseOrderNameLike() {
		return purchaseOrderNameLike;
	}

	public void setPurchaseOrderNameLike(String purchaseOrderNameLike) {
		this.purchaseOrderNameLike = purchaseOrderNameLike;
	}
	
	@Override
	public Long getProfessionalDepartId() {
		return professionalDepartId;
	}

	@Override
	public void setProfessionalDepartId(Long professionalDepartId) {
		this.professionalDepartId = professionalDepartId;
	}

	@Override
	public Long getServiceDepartId() {
		return serviceDepartId;
	}

	@Override
	public void setServiceDepartId(Long serviceDepartId) {
		this.serviceDepartId = serviceDepartId;
	}

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Lists only the fields declared in this class. Superclass fields are not printed because
     * super.toString() is not called.
     */
    @Override
    public String toString() {
        return "BillNotificationInfoExt [orderIds=" + orderIds + ", fromApplyDate=" + fromApplyDate + ", toApplyDate="
                + toApplyDate + ", rowIndex=" + rowIndex + ", pageSize=" + pageSize + ", batchNo=" + batchNo
                + ", signStartDate=" + signStartDate + ", signEndDate=" + signEndDate + ", invoiceDateStart="
                + invoiceDateStart + ", invoiceDateEnd=" + invoiceDateEnd + ", purchaseOrderCodeLike="
                + purchaseOrderCodeLike + ", purchaseOrderNameLike=" + purchaseOrderNameLike + ", professionalDepartId="
                + professionalDepartId + ", serviceDepartId=" + serviceDepartId + ", purchaseSaleType="
                + purchaseSaleType + ", orderBy=" + orderBy + "]";
    }
}
