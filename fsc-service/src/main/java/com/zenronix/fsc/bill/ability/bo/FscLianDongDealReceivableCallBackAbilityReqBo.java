package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 联动处理应收推送回调请求参数BO
 *
 */
@Data
public class FscLianDongDealReceivableCallBackAbilityReqBo extends FscReqBaseBO {

    /**
     * 应收ID
     */
    private Long fscReceivableId;

}
