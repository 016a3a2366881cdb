/*
 * Request describing an accept order's amounts and item list for an abnormal change, plus the base
 * request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAbnormalChangeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderId;

    /**
     * Amounts are BigDecimal, so Lombok equality treats 5.0 and 5.00 as different values.
     */
    private BigDecimal acceptPurAmount;

    private BigDecimal acceptSaleAmount;

    private List<AcceptOrderItemBO> acceptOrderItemList;
}
