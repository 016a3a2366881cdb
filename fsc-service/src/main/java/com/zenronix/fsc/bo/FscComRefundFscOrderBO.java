/*
 * Serializable holder for one finance order's id and order number; Lombok generates its accessors.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComRefundFscOrderBO implements Serializable {

    /**
     * 财务订单id
     */
    private Long fscOrderId;

    /**
     * 财务订单号
     */
    private String fscOrderNo;
}
