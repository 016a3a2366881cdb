/*
 * Response for adding or updating an export task; it adds no fields to FscRspBaseBO, only a fixed
 * serial version id.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 *
 * 功能说明：新增导出任务BUSI的响应对象
 *
 */
@Data
public class FscDownTaskAddOrUpdateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2514430778759546689L;
}
