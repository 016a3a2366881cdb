package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 创建运费ABILITY出参
 */
@Data
public class FscLianDongCreateTransFeeAbilityRspBO extends FscRspBaseBO {

    /**
     * 财务单ID
     */
    private Long fscOrderId;
}
