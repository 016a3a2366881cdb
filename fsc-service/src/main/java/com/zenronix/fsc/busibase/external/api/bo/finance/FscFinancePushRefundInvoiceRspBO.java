/*
 * Response for a refund-invoice push: the shared response base plus the raw reply string and
 * voucher details, with Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

@Data
public class FscFinancePushRefundInvoiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4552399283627098L;

    private String respStr;

    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

}
