/*
 * Response for order cancellation that adds nothing to the inherited base response fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderCancelAtomRspBO extends FscRspBaseBO {

}
