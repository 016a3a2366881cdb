/*
 * Empty response to the temp-record deletion; only the inherited base fields.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinancePayDelTempInfoBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 351430778759546689L;
}
