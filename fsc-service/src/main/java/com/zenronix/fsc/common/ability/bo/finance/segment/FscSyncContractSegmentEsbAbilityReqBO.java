/*
 * Outer request envelope whose single DATA field holds a FscSyncContractSegmentDataAbilityReqBO
 * with the same record type T.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;

/**
 *合同主数据分段同步(卖方)  入参
 */
@Data
public class FscSyncContractSegmentEsbAbilityReqBO<T> implements Serializable {

    private static final long serialVersionUID = -1347255370373482122L;
    private FscSyncContractSegmentDataAbilityReqBO<T> DATA;
}
