package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;

/**
 * 合同主数据分段同步 入参: the DATA object, holding the list of segment entries of type T.
 */
@Data
public class FscSyncContractSegmentDataAbilityReqBO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscSyncContractSegmentDataInfosAbilityReqBO<T> DATAINFOS;
}
