/*
 * Carries the result of deleting engineering invoice line items, adding no fields to the inherited
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 工程发票明细删除能力接口出参
 */
@Data
public class FscEngineeringInvoiceItemDelAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1500417354836679706L;

}
