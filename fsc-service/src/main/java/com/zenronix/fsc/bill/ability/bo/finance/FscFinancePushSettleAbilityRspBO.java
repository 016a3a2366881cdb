/*
 * Response to a settlement push, returning the voucher information that the push generated
 * alongside the base response fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

/**
 * Generated equals and hashCode cover only the voucher field, not the inherited ones.
 */
@Data
public class FscFinancePushSettleAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 351230778759546689L;


    //生成的凭证信息
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;
}
