/*
 * Result row for the paged precharge statistics query, holding supplier and fee bearer identity,
 * three precharge amount totals and creator details, with Lombok generating accessors, equals and
 * hashCode.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class BkFscQryPrechargeStatisticsListByPageRspBo implements Serializable {

    private static final long serialVersionUID = 100000000713195364L;

    private Long fscPrechargeStatisticsId;

    private Long supplierId;

    private String supplierName;

    private Long feeBearId;

    private String feeBearName;

    /**
     * BigDecimal keeps the amounts exact decimals rather than binary floating point.
     */
    private BigDecimal prechargeTotalAmount;

    private BigDecimal prechargePayTotalAmount;

    private BigDecimal prechargeSurplusTotalAmount;

    private Date createTime;

    private Long createOperId;

    private String createOperName;
}
