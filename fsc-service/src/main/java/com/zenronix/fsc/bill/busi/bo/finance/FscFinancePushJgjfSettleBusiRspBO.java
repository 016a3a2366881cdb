/*
 * Holds the result of a settlement push: the voucher information, the id of the push log row and
 * the bill type, alongside the base response fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import lombok.Data;

@Data
public class FscFinancePushJgjfSettleBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2314507004293259362L;
    /**
     * 凭证信息
     */
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;
    /**
     * 推送日志表ID
     */
    private Long logId;
    /**
     * 单据类型
     */
    private Integer billType;
}
