/*
 * Result of confirming claim changes: the ids of the affected change records, the agent account
 * and the change type.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 索赔单确认
 */
@Data
public class FscClaimChangeConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8412453538416774323L;
    /**
     * 变更单id列表
     */
    private List<Long> changeIdList;
    /**
     * 云商账号
     */
    private String agentAccount;
    /**
     * 变更类型
     */
    private Integer changeType;
}
