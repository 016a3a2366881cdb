/*
 * Serializable Lombok data holder that groups a writeOffAmount and writeOffDate with the ids,
 * codes and amounts of the order, claim, change and refund they link to. It has no logic beyond
 * generated accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.util.Set;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderWriteRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal writeOffAmount;

    private Long id;

    private BigDecimal refundAmt;

    /**
     * orderIds is a Set and fscOrderIdList a List, set beside the single orderId and fscOrderId.
     * Only the list keeps order and duplicates.
     */
    private Set<Long> orderIds;

    private Long claimDetailId;

    private Long orderId;

    private Long fscOrderId;

    private Date writeOffDate;

    private Long itemId;

    private Long changeDetailId;

    private BigDecimal claimAmt;

    private String orderCode;

    private String buynerNo;

    private String buynerName;

    private BigDecimal remainAmount;

    private String changeChargeNo;

    private List<Long> fscOrderIdList;

    private String detailNo;

    private String objectNo;

    private Long refundId;

    private String claimNo;

    private Long claimId;

    private Long changeId;

    /** 1 while a claim change occupies this write-off, else 0 */

    private Integer changeOccupyState;
}
