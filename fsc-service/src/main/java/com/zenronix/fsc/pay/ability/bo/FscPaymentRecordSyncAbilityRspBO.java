/*
 * Sync response holding an order id, an amount, a Date pay time and payNameCm; Lombok equality
 * also folds in FscRspBaseBO state.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentRecordSyncAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private BigDecimal fscOrderAmount;

    private Date payTime;

    private String payNameCm;
}
