/*
 * One bank entry in FscFinanceOccupyRefundInfoAtomReqBO.bankList, holding a guid, statementId,
 * BigDecimal occAmtLocal, createTime and extId.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyRefundInfoAtomBankBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guid;

    private Long statementId;

    private BigDecimal occAmtLocal;

    private Date createTime;

    private String extId;
}
