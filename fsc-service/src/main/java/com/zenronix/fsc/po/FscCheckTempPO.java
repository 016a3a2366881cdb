/*
 * Holds a temporary check record with type, reason, object and order identifiers, SKU name, tax
 * code and tax.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscCheckTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String reason;

    private Long objId;

    private String orderNo;

    private String skuName;

    private Long taxCode;

    private BigDecimal tax;

    /**
     * createTime and orderId are strings here, unlike the Long objId.
     */
    private String createTime;

    private String objNo;

    private String orderId;

    private List<Long> objIds;
}
