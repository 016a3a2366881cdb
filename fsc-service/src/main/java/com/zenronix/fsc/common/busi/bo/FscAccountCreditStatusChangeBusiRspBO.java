/*
 * Response for a credit status change; it adds no fields of its own, so its content comes from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * <p>
 * 描述：credit状态变更业务操作类
 */
@Data
public class FscAccountCreditStatusChangeBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 523130778759546689L;
}
