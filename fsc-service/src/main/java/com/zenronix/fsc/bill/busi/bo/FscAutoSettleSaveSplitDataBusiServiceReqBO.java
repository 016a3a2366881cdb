/*
 * Request for saving one auto-settlement split result: purchaser and supplier ids and names,
 * source, settle mode and org type describe the split, while preId and the primary key id locate
 * the record, and status, failInfo and fscOrderId record its outcome. Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 自动结算保存拆分数据请求入参
 */
@Data
public class FscAutoSettleSaveSplitDataBusiServiceReqBO implements Serializable {
    private static final long serialVersionUID = 7215698612663905631L;

    /**
     * 采购机构id
     */
    private Long purchaserId;

    /**
     * 采购机构名称
     */
    private String purchaserName;

    /**
     * 供应商id
     */
    private Long supId;

    /**
     * 供应商名称
     */
    private String supName;

    /**
     * 处理来源
     */
    private String orderSource;

    /**
     * 付款模式
     */
    private Integer modelSettle;

    /**
     * 预生成单ID
     */
    private Long preId;

    /**
     * 处理状态
     */
    private Integer status;

    /**
     * 主键
     */
    private Long id;

    /**
     * 失败原因
     */
    private String failInfo;

    /**
     * 结算订单ID
     */
    private Long fscOrderId;

    /**
     * 机构类型
     */
    private Integer orgType;
}
