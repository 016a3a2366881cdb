/*
 * Response type with no fields of its own. Everything it returns is inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushNewYcPayBillBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;

}
