/*
 * Serializable holder for one refund's id and refund number, with Lombok-generated accessors.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComOrderListRefundBO implements Serializable {

    /**
     * 退票Id
     */
    private Long refundId;

    /**
     * 退票单号
     */
    private String refundNo;
}
