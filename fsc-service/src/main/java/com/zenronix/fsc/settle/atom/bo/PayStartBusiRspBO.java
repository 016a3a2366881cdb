/*
 * Response type that adds no fields to FscBaseRspBo and carries only what the base class defines.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class PayStartBusiRspBO extends FscBaseRspBo {
	private static final long serialVersionUID = 1252016333113032134L;
	
}
