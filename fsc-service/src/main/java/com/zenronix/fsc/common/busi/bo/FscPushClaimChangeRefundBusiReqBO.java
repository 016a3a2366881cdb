/*
 * Request for pushing a claim change to a receivable write-off, carrying a change ID and an agent
 * account; it implements Serializable directly instead of extending FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import lombok.Data;

/**
 * 功能描述：结算推送索赔变更单向应收冲账 - 服务入参VO
 */
@Data
public class FscPushClaimChangeRefundBusiReqBO implements Serializable {

    private static final long serialVersionUID = -7592954395184289873L;
    //变更ID
    private Long changeId;

    private String agentAccount;




}
