/*
 * Holds a temporary pay item row as a serializable Lombok bean. It carries contract, should-pay
 * and order references, payment phase, plan and cash item codes, percentage and days. Most amounts
 * appear as a plain field and a Local field, such as shouldPayAmount and shouldPayAmountLocal,
 * while planAmount has no Local form. The class keeps no rate between the two forms, so whoever
 * fills the row sets both.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscOrderPayItemTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long orderPayItemId;

    private String ext2;

    private Long tempId;

    private Long orderPayItemTempId;

    private Long contractId;

    private String contractNo;

    private String contractName;

    private String ext1;

    /**
     * isReduce is a String, so Lombok generates getIsReduce and setIsReduce, and the field accepts
     * any text.
     */
    private String isReduce;

    private String itemNo;

    private Long detailId;

    private String ext4;

    private String ext5;

    private List<Long> contractIds;

    private Long shouldPayId;

    private String paymentPhase;

    /**
     * orderId is a String here, unlike Long ids such as shouldPayId and objectId.
     */
    private String orderId;

    private String orderNo;

    private BigDecimal shouldPayAmount;

    private BigDecimal shouldPayAmountLocal;

    private BigDecimal paidAmount;

    private BigDecimal paidAmountLocal;

    private BigDecimal toPayAmount;

    private BigDecimal toPayAmountLocal;

    private BigDecimal payingAmount;

    private BigDecimal payingAmountLocal;

    private String planItem;

    private String contractSegmentName;

    private String contractSegmentCode;

    private String ext3;

    private String orderBy;

    private BigDecimal payAmount;

    private BigDecimal payAmountLocal;

    private Integer shouldPayMethod;

    private String fscBillOrderNo;

    private String fscBillOrderId;

    private String cashItemName;

    private String cashItemCode;

    private String cashDetailName;

    private String cashDetailCode;

    private Integer days;

    /**
     * payPercent and planAmount are stored independently; the class does not compute one from the
     * other.
     */
    private BigDecimal payPercent;

    private BigDecimal planAmount;

    private Integer contractType;

    private Integer settlePlatform;

    private Integer objectType;

    private Integer tradeMode;

    private Long objectId;

    private Long saleVoucherId;

    private String remark;

    private String shouldPayItemNo;
}
