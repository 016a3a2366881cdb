/*
 * Payment application header: payAmt, applyDate and payStatus, plus the receiving account number,
 * account name and bank, and the supplier, company and branchCompany ids.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyPayInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal payAmt;

    private Long payno;

    private String source;

    private Date applyDate;

    private Long operatorId;

    private String payStatus;

    private Long branchCompany;

    private Long companyId;

    private String remark;

    private String receiptAcctNo;

    private String openBankName;

    private Long supplierId;

    private String recAcctName;

    private String payMathod;
}
