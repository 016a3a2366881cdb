/*
 * Stand-in for UocOrderItemRspBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class UocOrderItemRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String extField5;

    private BigDecimal arriveCount;

    private BigDecimal returnCount;

    private Long skuId;

    private String saleVoucherNo;
}
