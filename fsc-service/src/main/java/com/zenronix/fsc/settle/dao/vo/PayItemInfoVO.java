/*
 * Lombok bean of filter and update values for pay items: a status and statuses to exclude, a
 * quantity, ids, seq both single and as a list, and two Null flag strings.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayItemInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemStatus;

    private BigDecimal quantity;

    private Long inspectionId;

    private String notificationNo;

    private String invoiceCodeNull;

    private String invoiceNoNull;

    private List<Long> seqList;

    private List<String> itemStatusNotIn;

    private Long seq;

    private Long orderId;
}
