/*
 * Holds the fields of an auto-settlement message as a plain serializable value with no logic of
 * its own; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.consumer.bo;

import java.math.BigDecimal;

import java.util.Date;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscAutoSettleBillOrderConsumerBO implements Serializable {
    /**
     * The fixed UID lets older serialized instances still deserialize after compatible field
     * changes.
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
    /**
     * These ids are held as strings, unlike the Long purchaseId above.
     */
    private List<String> purchaseIds;
    private List<String> removePurIds;

    private String orderSource;

    private Integer maxOrderCount;

    private BigDecimal maxCharge;

    private Integer purOrProFlag;

    private String purchaseName;

    private Long userId;

    private String name;

    private String categoryCode;

    private Integer buildAction;

    private Integer orgType;

    /**
     * Typed as Date here while settleDate is a String.
     */
    private Date createTime;

    private Integer modelSettle;

    private String userName;

    private String isprofess;
}
