/*
 * Output of a print push. It adds no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 推送打印业务 出参
 **/
@Data
public class FscFinancePushBillPrintBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
}
