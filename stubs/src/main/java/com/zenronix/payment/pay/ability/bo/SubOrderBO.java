/*
 * Stand-in for SubOrderBO of the platform's payment centre (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer divideFlag;

    private Long amount;

    private String subOrderId;

    private String goodsName;

    private String merchantId;
}
