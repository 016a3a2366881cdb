/*
 * Result of pushing a payment bill to finance; it returns the generated voucher, the id of the log
 * record and a numeric bill type.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

@Data
public class FscFinancePushPayBillBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4112330778759546689L;
    /**
     * 凭证的bo
     */
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;
    /**
     * 日志的id
     */
    private Long logId;
    /**
     * 1表示利润，2表示成本
     */
    private Integer billType;

}
