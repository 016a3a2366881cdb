/*
 * Response for failed-push handling; it adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 功能描述：推送失败处理 服务出参
 */
@Data
public class FscPushNewYcFailBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 624130778759546689L;

}
