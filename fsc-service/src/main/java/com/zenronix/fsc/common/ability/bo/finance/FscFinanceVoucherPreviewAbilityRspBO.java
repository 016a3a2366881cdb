/*
 * Response bean that returns the previewed accounting voucher as one voucher-info object,
 * alongside the shared response base fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

/**
 * @program: fsc
 * @description: 会计凭证
 **/
@Data
public class FscFinanceVoucherPreviewAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3728064617620320052L;
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;
}
