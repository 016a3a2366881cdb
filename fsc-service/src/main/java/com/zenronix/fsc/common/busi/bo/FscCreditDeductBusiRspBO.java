/*
 * Declares only a serial version, carrying nothing beyond FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscCreditDeductBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6111946753966153909L;
}
