/*
 * Response of the atom send operation; it adds nothing to its inherited base fields.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendFeeServiceOrderAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;

}
