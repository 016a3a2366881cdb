/*
 * Stand-in for PebExtUpdateAbnormalRefundItemBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebExtUpdateAbnormalRefundItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long abnormalVoucherId;

    private Long orderId;

    private Long inspectionItemId;

    private BigDecimal refundAmt;

    private BigDecimal refundNum;
}
