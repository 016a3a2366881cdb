/*
 * Holds one segment record for a contract master-data segment sync request. It has fourteen string
 * fields: a code, the descriptive segments DESC1 to DESC11, the submitting unit and a serial
 * number. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import lombok.Data;

import java.io.Serializable;

/**
 * 入参
 */
@Data
public class FscSyncContractSegmentDataInfoAbilityReqBO implements Serializable {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1159542104713712714L;

    /**
     * 编码
     */
    private String CODE;

    /**
     * 单位代码
     */
    private String DESC1;
    /**
     * 单据大类
     */
    private String DESC2;
    /**
     * 单据类型
     */
    private String DESC3;
    /**
     * 合同来源
     */
    private String DESC4;
    /**
     * 行政区划
     */
    private String DESC5;
    /**
     * 扩展专用
     */
    private String DESC6;
    /**
     * 科目
     */
    private String DESC7;
    /**
     * 往来
     */
    private String DESC8;
    /**
     * 产品
     */
    private String DESC9;
    /**
     * 渠道
     */
    private String DESC10;
    /**
     * RFU
     */
    private String DESC11;

    /**
     * 提交单位
     */
    private String SUBMITCORP;

    /**
     * 流水号
     */
    private String UUID;

}
