/*
 * Response for a refund pay-bill push; it names its reply field respData, unlike the respStr of
 * sibling responses, and carries voucher details.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

@Data
public class FscFinancePushRefundPayBillRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4121778759546689L;

    private String respData;

    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

}
