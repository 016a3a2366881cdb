/*
 * Serializable message holder; Lombok's @Data generates getters, setters, equals, hashCode and
 * toString from its six instance fields.
 */
package com.zenronix.fsc.bill.consumer.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class JnFscOfflineInvoiceMsgBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer orderNo;

    private Long taskId;

    private Long fscOrderId;

    private String invoiceType;

    private Long supplierId;

    private Integer totalOrderNo;
}
