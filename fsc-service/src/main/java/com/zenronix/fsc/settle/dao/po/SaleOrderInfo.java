/*
 * Mutable Lombok bean that carries a sale order's ids, status, amount, party numbers and names,
 * and order date. @Data generates the accessors, equals, hashCode and toString, so nothing here
 * validates the fields or links them to each other.
 */
package com.zenronix.fsc.settle.dao.po;

import com.zenronix.fsc.supplier.bo.ProjectInfoBO;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleOrderInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long inspectionId;

    private Long orderId;

    private String orderStatus;

    /**
     * BigDecimal equals is scale-sensitive, so 10.0 here against 10.00 makes two otherwise
     * identical instances unequal under the generated equals.
     */
    private BigDecimal orderAmt;

    private Long purchaseOrderId;

    private String saleOrderCode;

    private String source;

    private Long purchaseProjectId;

    private Long supplierNo;

    private String supplierName;

    private Long purchaseNo;

    private String purchaseName;

    private Long operUnitNo;

    private String operUnitName;

    private String applyNo;

    private Long branchCompany;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private String saleOrderName;

    private Date orderDate;

    private Long planUserId;
}
