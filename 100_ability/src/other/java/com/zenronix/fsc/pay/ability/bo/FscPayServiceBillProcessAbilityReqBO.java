/*
 * Request data holding an order ID and a BigDecimal adjustment amount; it has no logic, only
 * accessors that Lombok generates.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * callSuper makes equals and hashCode also compare the inherited base fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscPayServiceBillProcessAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 6527716814883080877L;
    /**
     * 视同代付单ID
     */
    private Long fscOrderId;

    /**
     * 付款单-商品价格调整-台账调整金额
     */
    private BigDecimal creditAmount;
}
