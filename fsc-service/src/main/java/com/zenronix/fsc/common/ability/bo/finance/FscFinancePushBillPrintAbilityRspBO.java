/*
 * Response for pushing payment invoice print results to payables; adds nothing to the base
 * response.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 推送资金付款发票打印自动开票到应付响应信息bo
 */
@Data
public class FscFinancePushBillPrintAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;
}
