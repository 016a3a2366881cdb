/*
 * Stand-in for PebExtOrdItemRspBO of the platform's order centre (uoc) (not served by any
 * registry): an order item as this program reads it.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PebExtOrdItemRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ordItemId;

    private String skuId;

    private BigDecimal salePriceMoney;

    private BigDecimal purchaseCount;
}
