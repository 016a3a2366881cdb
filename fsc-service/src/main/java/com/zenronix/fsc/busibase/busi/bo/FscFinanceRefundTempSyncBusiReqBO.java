/*
 * Serializable request holder for order, temp and refund identifiers plus a query type, with
 * Lombok-generated accessors and equality.
 */
package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceRefundTempSyncBusiReqBO implements Serializable {
    private static final long serialVersionUID = 9067430778759546689L;

    private Long fscOrderId;
    private Long tempId;
    private Long refundId;
    private Integer queryType;
}
