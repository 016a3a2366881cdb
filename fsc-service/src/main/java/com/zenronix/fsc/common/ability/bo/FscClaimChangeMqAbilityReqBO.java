/*
 * Paged request carrying settlement ids and payment ids whose adjusted amounts are to be
 * synchronized; equals and hashCode include the inherited base fields since callSuper is true.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 功能描述：调账同步账期数据修改金额入参
 * ===============================
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscClaimChangeMqAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 9010237535747543391L;
    /**
     * 结算单id
     */
    private List<Long> settleList;
    /**
     * 付款单id
     */
    private List<Long> preList;

}
