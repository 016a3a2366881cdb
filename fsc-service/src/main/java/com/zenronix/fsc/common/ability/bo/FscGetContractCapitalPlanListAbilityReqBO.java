/*
 * Request for listing contract capital plans, filtered by period, contract numbers, an operation
 * flag, plan ids, an order id, FscOrderIdNoBo entries and an agent account.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscGetContractCapitalPlanListAbilityReqBO extends FscReqPageBaseBO{
    private static final long serialVersionUID = -1501948426148684956L;
    /**
     *  期数
     *
     */
    private String period;

    /**
     * 协议编号
     *
     */
    private List<String> contractNum;


    /**
     * 操作标识
     */
    private Integer capitalPayType;

    private List<Long> contractCapitalPlanIds;

    private Long fscOrderId;

    private List<FscOrderIdNoBo> orders;

    private String agentAccount;
}
