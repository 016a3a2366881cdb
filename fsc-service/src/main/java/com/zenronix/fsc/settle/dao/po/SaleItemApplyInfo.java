/*
 * Sales item line under an applyNo, with item, inspection, seq, quantity, amount and status.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleItemApplyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNo;

    private String status;

    private BigDecimal amount;

    private BigDecimal quantity;

    private Long inspectionId;

    private Long seq;

    private Long itemNo;
}
