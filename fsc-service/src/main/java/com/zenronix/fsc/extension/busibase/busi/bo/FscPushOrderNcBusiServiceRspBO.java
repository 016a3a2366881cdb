/*
 * Response of the NC push service; it adds no fields and carries only what FscRspBaseBO defines,
 * such as the code and description set by the push.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 推送订单到nc rspBO
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscPushOrderNcBusiServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2984579894521237934L;
}
