package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 功能描述：取消变更信息表
 * ===============================
 */
@Data
public class FscClaimChangeCancelAbilityReqBO extends FscReqBaseBO {

    /**
     * 变更id集合
     */
    private List<Long> changeId;
}
