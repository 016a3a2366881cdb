/*
 * Holds one row of the request's item list: the amounts, tax rate, currency code, settlement state
 * and due date for one pay item.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscOrderItemTempAddBO implements Serializable {
	/**
	 * Kept fixed so serialized rows still deserialize after fields are added.
	 */
	private static final long serialVersionUID = -1335123871515239817L;

    /**
     * Has no doc comment; as a boxed Long it stays null when the caller leaves it out.
     */
    private Long orderPayItemId;


    /**
     * 当期本次结算金额(含税)
     */
    private BigDecimal settleAmt;

    /**
     * 不含税结算总金额
     */
    private BigDecimal totalAmt;

    /**
     * 结算单的未开票金额
     */
    private BigDecimal contractLeaveInvoiceAmt;

    /**
     * 结算单的累计已开票金额
     */
    private BigDecimal contractInvoicedAmt;

    /**
     * 结算单的结算状态
     */
    private String contractSettleState;

    /**
     * 结算单的结算状态描述
     */
    private String contractSettleDesc;

    /**
     * 结算单的应付日期
     */
    private Date contractShouldPayDate;

    /**
     * 本次结算原币金额
     **/
    private BigDecimal payAmount;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 币种
     */
    private Integer moneyType;
}
