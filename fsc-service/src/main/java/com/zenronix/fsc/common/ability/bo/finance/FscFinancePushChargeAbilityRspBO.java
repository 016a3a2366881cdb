/*
 * Response to pushing an expense invoice to payables; beyond the inherited base response fields it
 * holds one voucher object.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

/**
 * 推送资金付款费用票到应付响应实体
 */
@Data
public class FscFinancePushChargeAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 费用发票创建成功后的贷方凭证信息
     */
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;
}
