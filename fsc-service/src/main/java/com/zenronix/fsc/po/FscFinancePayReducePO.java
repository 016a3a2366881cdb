/*
 * Records one reduction on a finance payment line: reduce amount in plain, local and changed
 * forms, item and detail codes and names, and links to the pay item, should-pay record, fsc order,
 * contract and settlement.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayReducePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reduceId;

    private Long orderPayItemId;

    private Long shouldPayId;

    private Date createTime;

    private Long fscOrderId;

    private BigDecimal reduceAmt;

    private Long contractId;

    private Long settleId;

    private String settleNo;

    private String reduceItemCode;

    private String reduceItemName;

    private String reduceDetailCode;

    private String reduceDetailName;

    private BigDecimal reduceAmtLocal;

    private String contractNo;

    private String contractName;

    private String itemNo;

    private String ext3;

    private BigDecimal reduceChgAmt;
}
