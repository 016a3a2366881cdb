/*
 * Response row for an approval list that pairs raw codes with display text: status with
 * statusDescr, billType with billTypeDescr, and financialStatus with financialStatusDescr.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryApprListRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String lastOperator;

    private String companyName;

    /**
     * The amount is a BigDecimal, so decimal money values are held exactly rather than as binary
     * floating point.
     */
    private BigDecimal money;

    private String billNo;

    private Date receiveDate;

    private String status;

    /**
     * The process instance ID is a string, like the procInstId fields on the workflow requests.
     */
    private String procinstId;

    private String billType;

    private String billTypeDescr;

    private Date applyDate;

    private String statusDescr;

    private String financialStatusDescr;

    private String financialStatus;

    private String resultdesc;
}
