/*
 * Response for pushing a settlement bill, shaped like the pay-bill response: shared base fields,
 * raw reply text, external bill id and number, and voucher details.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

/**
 * 推送结算单反参
 */
@Data
public class FscFinancePushSettleRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4552399283627098L;

    private String respStr;

    private String extBillId;

    private String extBillNo;

    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

}
