/*
 * Response for adding a download task, holding only what its base response defines.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 【下载任务中心】新增下载任务
 *
 */
@Data
public class FscDownTaskAddAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5217430778759546689L;

}
