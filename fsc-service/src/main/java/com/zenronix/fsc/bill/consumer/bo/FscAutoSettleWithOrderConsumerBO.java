/*
 * Serializable holder of ids, a settlement type, a batch number, a date string and a page count;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.consumer.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscAutoSettleWithOrderConsumerBO implements Serializable {
    /**
     * The fixed ID keeps serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 7012584946501786689L;
    private Long supplierId;
    private Long purchaseId;
    private Integer settleType;
    private Integer batchNo;
    private String settleDate;
    private Long preId;
    private Long fscOrderId;
    private Integer totalPage;
    private String purchaseName;
}
