/*
 * Response with nothing beyond the FscRspBaseBO fields apart from its pinned serial version.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcIndividuallyPayBillBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;
}
