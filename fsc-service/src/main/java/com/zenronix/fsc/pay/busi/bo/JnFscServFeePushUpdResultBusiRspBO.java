/*
 * Response for the approval status push; it inherits its fields from FscRspBaseBO and adds none.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @program: fsc
 * @description: 售后服务费审批状态推送接口
 **/
@Data
public class JnFscServFeePushUpdResultBusiRspBO extends FscRspBaseBO{

    /**
     * Fixed serialization ID, which keeps serialized forms compatible.
     */
    private static final long serialVersionUID = -4988089504174374336L;
}
