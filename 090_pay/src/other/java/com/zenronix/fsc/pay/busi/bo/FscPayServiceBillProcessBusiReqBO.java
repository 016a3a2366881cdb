/*
 * Request bundling an order id, an FscOrderPO and two BigDecimal amounts; Lombok generates
 * accessors and includes FscReqBaseBO's fields in equality.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayServiceBillProcessBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -128411646593236349L;

	private Long fscOrderId;

	private BigDecimal creditAmount;

	private BigDecimal totalCharge;

	/**
	 * Set separately from fscOrderId; nothing in this class checks that the two refer to the same
	 * order.
	 */
	private FscOrderPO fscOrderPO;
}
