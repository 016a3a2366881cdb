/*
 * Groups the per-record results as a list of FscSyncSegmentDataInfoRspBO, together with the parent
 * transaction serial number and the access identifier.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 返回参数
 */
@Data
public class FscSyncSegmentDataInfosRspBO implements Serializable {

    private static final long serialVersionUID = -3192422245497732797L;
    /**
     * 分段信息
     */
    private List<FscSyncSegmentDataInfoRspBO> DATAINFO;

    /**
     * 父交易流水号
     */
    private String PUUID;

    /**
     * 接入标识
     */
    private String SYNCODE;

}
