package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 *
 * 联动处理项目主数据同步 API请求参数BO
 *
 */
@Data
public class FscLianDongDealProjectMasterDataAbilityReqBo extends FscReqBaseBO {

}
