package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 推送Yc任务接口 入参
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscClaimDetailPushYcTaskServiceReqBO extends FscReqBaseBO {

    /**
     * claimId集合
     */
    private List<Long> claimIds;
}
