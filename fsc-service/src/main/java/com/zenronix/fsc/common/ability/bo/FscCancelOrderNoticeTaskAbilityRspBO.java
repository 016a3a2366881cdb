/*
 * Response for the notice task that returns the collected notice rows as one list of settlement
 * number and purchaser name pairs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCancelOrderNoticeTaskAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4914693364079626693L;

    /**
     * 退货单汇总数据
     */
    private List<FscCancelOrderNoticeBO> fscCancelOrderNoticeBOAllList;
}
