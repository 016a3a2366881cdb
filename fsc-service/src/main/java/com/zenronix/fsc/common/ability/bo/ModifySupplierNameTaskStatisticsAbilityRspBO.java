/*
 * Carries the inherited base response fields plus a list of per-batch statistics, each pairing a
 * batch version ID with pending and success counts; Lombok generates accessors and an equality
 * that includes the superclass fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 修改供应商名称待办任务统计能力 RspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ModifySupplierNameTaskStatisticsAbilityRspBO extends FscRspBaseBO {

    /**
     * 批次统计列表
     */
    private List<BatchTaskStatsBO> batchTaskStatsList;

    /**
     * 批次任务统计信息 BO
     */
    @Data
    public static class BatchTaskStatsBO implements Serializable {

        /**
         * Fixes the serialized form's version, so changing it makes previously serialized stats
         * objects fail to deserialize.
         */
        private static final long serialVersionUID = 2838967764634221010L;
        /**
         * 批次版本ID
         */
        private Long batchVersionId;

        /**
         * 处理中数量
         */
        private Integer pendCount;

        /**
         * 处理成功数量
         */
        private Integer successCount;
    }
}
