/*
 * A paged request built on FscReqPageBaseBO with filters added. exchangeRate is a String, so a
 * caller must parse it before using it as a number.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceReceiptStatementQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String orgIdWeb;

    private String exchangeRate;

    private String unitCode;

    private Long deptId;
}
