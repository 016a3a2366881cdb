/*
 * Request filters for retransmission records, carried as the body of dealRetrans. Business type
 * and deal status each come both as a single value and as a list. The next deal time comes both as
 * a single value and as a start and end pair, so one object can hold exact values and ranges side
 * by side.
 */
package com.zenronix.fsc.common.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>Title:BkFscComOrderSyncRetransAbilityReqBO </p>
 * <p>Description:BkFscComOrderSyncRetransAbilityReqBO</p>
 */
@Data
public class BkFscComOrderSyncRetransAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 624587758686995984L;
    /**
     * 定时任务id
     */
    private Long id;

    /**
     * 对象ID
     */
    private Long objId;
    /**
     * 对象编码
     */
    private String objNo;
    /**
     * 业务类型
     */
    private Integer busiType;
    /**
     * 业务类型
     */
    private List<Integer> busiTypes;
    /**
     * 业务失败描述
     */
    private String busiFailDesc;
    /**
     * 处理结果
     */
    private Integer dealStatus;

    /**
     * 处理结果
     */
    private List<Integer> dealStatusList;

    /**
     * 处理结果描述
     */
    private String dealResultDesc;
    /**
     * 下次处理时间
     */
    private Date dealTime;
    /**
     * 下次处理时间起
     */
    private Date dealTimeStart;
    /**
     * 下次处理时间止
     */
    private Date dealTimeEnd;

    private String orderBy;
}
