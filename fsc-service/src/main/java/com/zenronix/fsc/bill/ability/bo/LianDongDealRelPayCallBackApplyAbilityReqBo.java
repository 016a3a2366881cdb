/*
 * Request with String applyPayId and payState and a BigDecimal applyPayedMoney, which holds the
 * money value in exact decimal form.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LianDongDealRelPayCallBackApplyAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String applyPayId;

    private BigDecimal applyPayedMoney;

    private String payState;
}
