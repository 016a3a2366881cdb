/*
 * Describes the sync result for one segment record. It pairs the record's code and serial number
 * with a status code and a result explanation, all held as strings.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;

/**
 * 返回参数
 */
@Data
public class FscSyncSegmentDataInfoRspBO implements Serializable {

    private static final long serialVersionUID = 2919402536119481570L;
    /**
     * 编码
     */
    private String CODE;

    /**
     * 流水号
     */
    private String UUID;

    /**
     * 同步状态代码
     */
    private String SYNSTATUS;

    /**
     * 同步结果说明
     */
    private String SYNRESULT;

}
