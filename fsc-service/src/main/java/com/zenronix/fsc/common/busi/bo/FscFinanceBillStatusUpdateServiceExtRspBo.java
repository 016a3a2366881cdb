/*
 * Bill status change response that adds no fields; Lombok's equals skips inherited fields by
 * default, so any two instances compare equal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @功能说明：账单中心修改单据状态服务服务接口响应参数
 */
@Data
public class FscFinanceBillStatusUpdateServiceExtRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 341230778759546689L;

}
