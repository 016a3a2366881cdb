/*
 * Response that adds no fields, so any result data comes from the inherited base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReSendPayOrderToExtSystemRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1433106359416397522L;
}
