/*
 * Carries the result of creating an engineering invoice, adding no fields to the inherited
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 工程发票创建能力接口出参
 */
@Data
public class FscEngineeringInvoiceCreateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -523923110099071157L;

}
