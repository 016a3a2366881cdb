/*
 * Empty result of sending a notification; only the inherited response fields apply.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendNotificationExtAtomRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 1L;
}
