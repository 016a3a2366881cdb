package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @FileName: com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiRspBo
 * @Summary 描述：Fsc重试待处理业务接口
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscBusinessWaitDoneDealRetryBusiRspBo extends FscRspBaseBO {

}
