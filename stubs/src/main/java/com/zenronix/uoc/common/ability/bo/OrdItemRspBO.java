/*
 * Stand-in for OrdItemRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrdItemRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal totalPurchaseMoney;

    private BigDecimal totalSaleMoney;

    private String orderCode;

    private Long orderId;

    private Date createTime;
}
