package com.zenronix.fsc.bill.consumer.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so any field
 * added here joins equality and serialization automatically.
 */
@Data
public class FscEcomCheckAndOrderBO extends FscReqBaseBO {

    /**
     * Serialized form is tied to this fixed UID; keep it unchanged when adding fields so existing
     * serialized payloads still deserialize.
     */
    private static final long serialVersionUID = 8575468669071173839L;

    /**
     * 采购单位id
     */
    private Long purchaserId;
    /**
     * 采购单位名称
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
     * 结算单id
     */
    private Long preId;
    /**
     * 主体id
     */
    private Long preSplitId;
    /**
     * 用户结算要素信息 json格式
     */
    private String settleInfo;
    /**
     * 商业订单来源编码 00商城 55 eshop 88 sparty
     */
    private String orderSource;
    /**
     * 订单来源标识
     */
    private Long userId;
    /**
     * 订单来源名称
     */
    private String name;
    /**
     * 不同LM已结算转商城待结算（复核通过场景)：0 暂存
     1 供应商待确认（提交场景）
     2生成订单待审核/直接生成销售订单跳过审核
     3订单完成
     4订单失败
     不同LM待结算转已结算：0 商城待结算
     1待复核
     2审核通过
     3待确认
     4待打款/待生成付款单
     5订单完成
     6订单失败
     7订单驳回
     8消息暂存成功
     9内部协议未审批
     已结算-商城待结算：0待确认
     1待打款确认
     2待打款/待生成付款单
     3订单完成
     4订单失败
     */
    private Integer buildAction;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 关联信息
     */
    private List<RelOrderBO> relOrderList;

    private String modelSettle;

    private String orgType;

    private String categoryCode;
}
