/*
 * Serializable holder of should-pay write-off and refund figures, pairing single ids with id
 * collections; Lombok @Data generates accessors, equals and hashCode.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

@Data
public class FscOrderShouldAmountPO implements Serializable {
    private static final long serialVersionUID = 726724340276811951L;
    private Long fscOrderId;

    private Long payOrderId;

    private BigDecimal writeOffAmount;

    private Long shouldPayId;

    private Date  writeOffDate;

    private BigDecimal refundAmt;

    private Long refundId;

    /**
     * A Set, so repeated order ids collapse, unlike the List fields below.
     */
    private Set<Long> orderIds;

    private Long orderId;

    private List<Long> fscOrderIdList;

    private List<Long> shouldPayIdList;

    private BigDecimal orderAmount;

    private String mapKey;
}
