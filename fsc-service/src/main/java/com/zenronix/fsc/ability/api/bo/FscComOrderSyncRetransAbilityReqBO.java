/*
 * Carries fields of a sync record (id, objId, busiFail time, request and description, dealStatus,
 * dealTime). busiType is one string while busiTypes is an Integer list, and the two are held
 * independently.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderSyncRetransAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Date dealTime;

    private Long id;

    private Date busiFailTime;

    private Integer dealStatus;

    private List<Integer> busiTypes;

    private String busiType;

    private String busiFailReq;

    private Long objId;

    private String busiFailDesc;
}
