package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 创建运费ABILITY入参
 */
@Data
public class FscLianDongCreateTransFeeAbilityReqBO extends FscReqBaseBO {

    /**
     * 财务单ID集合
     */
    private List<Long> fscOrderIds;

    /**
     * the bill whose freight is entered and its side, as the busi request reads them
     */
    private Long fscOrderId;

    private Integer upOrDown;
}
