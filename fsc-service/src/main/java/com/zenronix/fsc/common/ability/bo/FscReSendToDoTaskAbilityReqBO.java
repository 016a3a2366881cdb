/*
 * Request for re-sending to-do tasks, carrying an update-time window as plain strings plus a
 * tenant id, with accessors generated by Lombok.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscReSendToDoTaskAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2886204445243878743L;

    /**
     * 开始时间
     */
    private String updateTimeStart;

    /**
     * 结束时间
     */
    private String updateTimeEnd;

    /**
     * 租户id
     */
    private Long sysTenantId;
}
