/*
 * Stand-in for UocRefundCallbackBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocRefundCallbackBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long saleOrderId;

    private BigDecimal refundMoney;
}
