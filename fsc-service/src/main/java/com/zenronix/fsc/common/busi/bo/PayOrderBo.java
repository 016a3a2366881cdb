/*
 * A serializable line record with BigDecimal quantity, price and refunded quantity, a String
 * status and two Long identifiers. It extends no response base class.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayOrderBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sourceBillDtlId;

    private BigDecimal qty;

    private BigDecimal price;

    private BigDecimal refundQty;

    private String status;

    private Long materialNo;
}
