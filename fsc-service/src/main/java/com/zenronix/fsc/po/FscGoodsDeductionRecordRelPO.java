/*
 * Links a deductionNum to a tenant, an fsc order, an accept order and an order item as a
 * serializable Lombok bean; acceptOrderIds is a list form of acceptOrderId.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGoodsDeductionRecordRelPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal deductionNum;

    private Long fscOrderId;

    private Long sysTenantId;

    private Long acceptOrderId;

    private Long orderItemId;

    private List<Long> acceptOrderIds;
}
