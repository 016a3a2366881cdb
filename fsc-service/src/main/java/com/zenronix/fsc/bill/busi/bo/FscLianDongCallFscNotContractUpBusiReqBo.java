/*
 * Request object describing one fsc order by id, number, supplier name, total amount and type,
 * plus a logId and an isDeal flag.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongCallFscNotContractUpBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    /**
     * Starts as false rather than null on a new object, though a caller can still set it to null.
     */
    private Boolean isDeal = false;

    private Long logId;

    private String fscOrderNo;

    private String supplierName;

    private BigDecimal totalAmount;

    private Integer fscTransOrderType;
}
