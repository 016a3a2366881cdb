/*
 * Carries one payment result for a payment application order to the TongYi pay-result sync: the
 * order's ID and number, pay time, status, failure reason, amount, transaction serial number, pay
 * method and bill type.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over all nine fields.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillSyncTongYiPayResultAbilityReqBO implements Serializable {

    /**
     * A fixed UID keeps Java-serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = -5072417848611405920L;

    /**
     * 付款申请单ID
     */
	private Long payOrderId;

    /**
     * 付款申请单编号
     */
	private String payOrderNo;

    /**
     * 支付时间
     */
	private Date payTime;

    /**
     * 付款状态
     */
	private String payStatus;

    /**
     * 失败原因
     */
	private String failReason;

    /**
     * 支付金额
     */
	private BigDecimal payAmount;

    /**
     * 交易流水号
     */
	private String serialNumber;

    /**
     * 支付方式
     */
	private String payMethod;

    /**
     * 单据类型
     */
	private Integer billType;

}
