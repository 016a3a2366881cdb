package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 联动处理项目主数据同步响应参数BO
 */
@Data
public class FscLianDongDealProjectMasterDataAbilityRspBo extends FscRspBaseBO {

}
