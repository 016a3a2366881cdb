/*
 * Response for deleting external invoices; it adds no fields beyond the inherited base response.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 外部发票类管理删除返回参数
 *
 */
@Data
public class FscFinanceDeleteExternalInvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 234210778759546689L;
}
