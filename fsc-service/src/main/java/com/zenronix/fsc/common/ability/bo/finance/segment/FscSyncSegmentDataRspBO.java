/*
 * Outermost response object; its only field, DATAINFOS, holds the grouped per-record sync results.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;

/**
 * 返回参数
 */
@Data
public class FscSyncSegmentDataRspBO implements Serializable {

    private static final long serialVersionUID = 8377358573147249093L;
    private FscSyncSegmentDataInfosRspBO DATAINFOS;
}
