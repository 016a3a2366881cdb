/*
 * Request for the atom send operation, carrying the fee order id alongside inherited base fields.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendFeeServiceOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long fscOrderId;

}
