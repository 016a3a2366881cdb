/*
 * Empty response to the pending-work log call; only inherited fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class WaitDoneLogRspBO extends FscRspBaseBO {
}
