/*
 * Serializable holder that ties an order id to its order number and contract number strings.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderIdNoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String orderNo;

    private String contractNo;
}
