/*
 * Serializable Lombok bean for an outstock order header. It holds numeric ids for company,
 * purchaser, project, supplier and branch, raw source and status codes with their description
 * strings, a summary bill number, BigDecimal amounts including a write-off amount, and the sale
 * order details attached to it.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import com.zenronix.fsc.settle.busi.api.bo.SaleOrderDetailInfoRspBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutstockInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outstockNo;

    private String applyNo;

    private String totalNo;

    private Long companyOrg;

    private Long purchaseNo;

    private Long purchaseProjectId;

    private Long supplierNo;

    private Long branchCompany;

    private String source;

    private String status;

    private Date outstockDate;

    private BigDecimal amount;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private BigDecimal writeoffAmt;

    private String purchaseName;

    private String statusDesc;

    private String sourceDescr;

    private String purchaseProjectName;

    private String invoiceNo;

    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
}
