/*
 * One entry in FscFinanceOccupyRefundInfoAtomReqBO.supplyList; its fields match the draft entry's,
 * including a draftId rather than a separate supply id.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyRefundInfoAtomSupplyBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal occAmtLocal;

    private Long draftId;

    private Date createTime;

    private String guid;

    private String extId;
}
