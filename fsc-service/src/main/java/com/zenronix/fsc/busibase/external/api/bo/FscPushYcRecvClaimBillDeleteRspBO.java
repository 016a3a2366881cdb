/*
 * Response to the RecvClaimBill delete push, with only FscRspBaseBO's inherited fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcRecvClaimBillDeleteRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4892281353393897212L;
}
