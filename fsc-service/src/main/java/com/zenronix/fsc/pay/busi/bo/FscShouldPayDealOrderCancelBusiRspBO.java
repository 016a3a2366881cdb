/*
 * Response type extending the shared response base; only its serialization version id is declared.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscShouldPayDealOrderCancelBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632130778759546689L;

}
