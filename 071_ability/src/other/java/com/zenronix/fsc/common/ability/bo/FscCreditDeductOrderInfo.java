/*
 * Serializable pair of an order's numeric id and order number. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscCreditDeductOrderInfo implements Serializable {
    private static final long serialVersionUID = 2386046260242620407L;

    @DocField(value = "订单id")
    private Long orderId;
    @DocField(value = "订单id")
    private String orderNo;
}
