/*
 * One capital entry: biz type code, bill code, amount, guid, ledger type, plan day item and invest
 * plan id.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyCapitalBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bizTypeCode;

    private String billCode;

    private BigDecimal amount;

    private String guid;

    private String ledgerType;

    private String planDayItem;

    private String investPlanId;
}
