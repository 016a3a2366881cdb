/*
 * A serializable value holder with no logic of its own, carrying identifiers, names, amounts,
 * dates, status codes and document links for one record. Several fields come as an Integer with a
 * String partner of the same name plus "Str"; nothing here keeps each pair in step.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field, including
 * both lists.
 */
@Data
public class FscMemPayBO implements Serializable {
    /**
     * Java serialization checks this value on read, so changing it breaks reading instances
     * serialized earlier.
     */
    private static final long serialVersionUID = -1L;
    private Long fscOrderId;
    private String orderNo;
    private Long payerId;
    private String payerName;
    private Integer memType;
    private String memTypeStr;
    private Integer memLevel;
    private String memLevelStr;
    private Integer memCycle;
    private String memCycleStr;
    private String payeeName;
    private Long payeeId;
    private String payMethod;
    private String payChannel;
    /**
     * The generated equals uses BigDecimal.equals, which also compares scale, so amounts 1.0 and
     * 1.00 make two beans unequal.
     */
    private BigDecimal payAmount;
    private Date effDate;
    private Long memberFeeId;
    private Long supplierId;
    private String supplierName;
    private String buyName;
    private String taxNo;
    private String invoiceType;
    private String invoiceCategory;
    private String createOperName;
    private Long createOperId;
    private Date createTime;
    private Date payTime;
    private Integer orderState;
    private String orderStateStr;
    private Integer payStatus;
    private String payStatusStr;
    private Integer isPushFz;
    private String isPushFzStr;
    private Integer isPushZb;
    private String isPushZbStr;

    private String attachmentUrl;
    private Date payConfirmTime;
    private String pushFzFailedReason;
    private String pushZbFailedReason;

    private Long invoiceId;

    private Long memberLevelId;

    private String memberLevelCode;

    private String memberLevelName;

    private String supplierNo;

    private String payOrderId;

    private String xmlUrl;

    private String ofdUrl;

    private String invoiceNo;

    /**
     * The generated setters store the caller's list reference, so the caller's later changes show
     * through here.
     */
    private List<Long> jsFscOrderIds;
    private List<Long> refundIds;

    private String memRefundNo;
}
