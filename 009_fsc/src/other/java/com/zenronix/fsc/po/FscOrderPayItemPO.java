/*
 * Serializable data holder for an order payment item; Lombok generates its accessors, equals,
 * hashCode and toString from the fields below.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderPayItemPO implements Serializable {

    private static final long  serialVersionUID = -5950462861064024846L;

    private Long orderPayItemId;

    private Long shouldPayId;

    /**
     * A list beside the single shouldPayId, so one object can hold either form; fscOrderIds pairs
     * with fscOrderId the same way.
     */
    private List<Long> shouldPayIds;

    private Long fscOrderId;

    private BigDecimal payAmount;

    private String orderBy;

    private List<Long> fscOrderIds;

    private String fscOrderNo;

    private Date createTime;

    private Date lastPayDate;

    private Long sysTenantId;

    private String sysTenantName;
}
