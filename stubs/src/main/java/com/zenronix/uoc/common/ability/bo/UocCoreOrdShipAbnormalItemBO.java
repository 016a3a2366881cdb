/*
 * Stand-in for UocCoreOrdShipAbnormalItemBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocCoreOrdShipAbnormalItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long purchaseChangeFee;

    private BigDecimal refundUpAmt;

    private Long changeFee;

    private BigDecimal refundDownAmt;

    private Long inspectionItemId;

    private Long orderItemId;

    private Long orderId;

    private Long abnormalVoucherId;

    private Long ordItemId;

    private Integer changeCount;

    private Integer refundDownNum;

    private Integer refundUpNum;
}
