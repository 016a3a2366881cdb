/*
 * Holds query conditions for efficiency records: paging by page and batch size, an id window
 * between left and right borders with a shard count per pass, a start time and a warning start
 * time, an efficiency indicator, a business dictionary id, and one or many payment order ids.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * All fields are boxed types, so any condition can stay null; the generated equals and hashCode
 * also compare the id list.
 */
@Data
public class FscEfficiencyIndexQryPO implements Serializable {

    /**
     * Matches the value used in FscEfficiencyIndexPO; each class checks it separately on
     * deserialization.
     */
    private static final long serialVersionUID = -1493250963434145616L;

    /**
     * 查询条件（开始页码）
     */
    private Integer page;

    /**
     * 查询条件（页面大小）
     */
    private Integer batchSize;

    /**
     * 查询条件（起始时间）
     */
    private Date startTime;

    /**
     * 查询条件（id左边界）
     */
    private Integer leftBorder;

    /**
     * 查询条件（id右边界）
     */
    private Integer rightBorder;

    /**
     * 查询条件（每次处理分片数）
     */
    private Integer dealShardSize;

    /**
     * 查询条件（效率指标）
     */
    private Integer efficiencyIndicators;

    /**
     * 查询条件（业务类型 字典ID）
     */
    private Long businessId;

    /**
     * 查询条件（付款单id）
     */
    private Long fscOrderId;

    /**
     * 查询条件（付款单id列表）
     */
    private List<Long> fscOrderIds;

    /**
     * 查询条件（起效时间）
     */
    private Date efficiencyWarningStartTime;

}
