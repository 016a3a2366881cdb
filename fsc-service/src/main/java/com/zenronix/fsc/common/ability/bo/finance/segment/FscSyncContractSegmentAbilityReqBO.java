package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;

/**
 * 合同主数据分段同步 入参: the ESB envelope around the segment data of type T.
 */
@Data
public class FscSyncContractSegmentAbilityReqBO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscSyncContractSegmentEsbAbilityReqBO<T> ESB;
}
