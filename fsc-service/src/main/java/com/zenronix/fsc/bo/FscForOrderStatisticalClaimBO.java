/*
 * Collects an order's claim and write-off amounts with their times for statistics; Lombok @Data
 * adds accessors, and equals and hashCode compare all five fields.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscForOrderStatisticalClaimBO implements Serializable {

    /**
     * Deserialization checks this fixed id against the stream's, so changing it breaks reading
     * earlier serialized forms.
     */
    private static final long serialVersionUID = -2514553538416774396L;
    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 认领金额
     */
    private BigDecimal claimAmt;

    /**
     * 认领时间
     */
    private Date claimDate;

    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * 核销时间
     */
    private Date writeOffDate;

}
