/*
 * Serializable request holding one sales order number, used to query offline bank statement
 * details.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo implements Serializable {
    private static final long serialVersionUID = -8751962938917269012L;

    private String salesOrderNo;
}
