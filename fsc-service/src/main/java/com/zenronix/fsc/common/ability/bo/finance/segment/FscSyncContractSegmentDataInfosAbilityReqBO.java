/*
 * Wraps a list of segment records of type T together with the parent transaction serial number and
 * the gateway access identifier, so one request can carry many records.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *合同主数据分段同步(卖方)  入参
 */
@Data
public class FscSyncContractSegmentDataInfosAbilityReqBO<T> implements Serializable {


    private static final long serialVersionUID = 4961633646942229278L;

    private List<T> DATAINFO;

    /**
     * 父交易流水号
     */
    private String PUUID;

    /**
     * 网关接入标识
     */
    private String SYNCODE;

}
