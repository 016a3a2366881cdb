/*
 * Outstock document header with amount, taxAmt, untaxAmt and writeoffAmt, status and date, and the
 * supplier, purchaser, project and company ids. The comment on totalNo and the comment on
 * OutstockTotal.billNo describe the same summary number.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutstockInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long companyOrg;

    private Long purchaseNo;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private Long purchaseProjectId;

    private String source;

    private BigDecimal amount;

    private BigDecimal writeoffAmt;

    private String applyNo;

    private String outstockNo;

    private String status;

    private Date outstockDate;

    private Long supplierNo;

    private Long branchCompany;

    /**
     * 所属出库汇总单号，未汇总时为空
     */
    private String totalNo;
}
