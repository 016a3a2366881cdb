/*
 * Reminder response with no fields of its own beyond the inherited base.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountRemindBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8248705150141011006L;
}
