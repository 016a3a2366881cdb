/*
 * Request to initially or additionally push the given records to the new pre-settlement, tagged
 * with a push type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 通用-初始化或补充付款管控推送新的预结算 订单请求参数 BO
 */
@Data
public class FscComOrderInitPushNewYcAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6241538416774396L;

    /**
     * 推送单据的id
     */
    private List<Long> objIds;

    /**
     * 推送类型
     */
    private Integer pushType;

    /**
     * This has no default, so it stays null unless the caller sets it.
     */
    private Integer threadNum;
}
