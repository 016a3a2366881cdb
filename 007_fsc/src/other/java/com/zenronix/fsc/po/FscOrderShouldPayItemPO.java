package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscOrderShouldPayItemPO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * change it only when old serialized data must be rejected.
     */
    private static final long serialVersionUID = 4498128515400749473L;

    /**
     * 应付业务单ID
     */
    private Long shouldPayId;

    /**
     * 金额
     */
    private BigDecimal payAmount;

    /**
     * 财务订单id
     */
    private Long fscOrderId;

    /**
     * 单据类型（非必填）
     * 0-采购
     * 1-销售
     * 2-售后
     */
    private Integer objectType;

    /**
     * 单据id （非必填）
     */
    private Long objectId;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 支付方式（非必填）
     * BALANCE 余额
     * SCANCODE 扫码
     */
    private String payMethod;

    /**
     * 付款方 应付业务单状态
     * 2-付款处理
     * 3-已付款
     * 4-付款取消
     */
    private Integer shouldPayStatus;

    /**
     * 付款单类型
     * 0-正常付款
     * 1-订单取消
     * 2-售后退款
     */
    private Integer shouldPayType;

    /**
     * 应付的付款类型
     * 0-服务
     * 1-物品
     */
    private Integer payType;

    /**
     * 应付的收款方id 其实就是供应商id 即服务提供方id
     */
    private Long payeeId;

    /**
     * 应付的付款方ID 其实就是能力中心id 即办事处id 付款也就是购买方
     */
    private Long payerId;

    /**
     * 付款单号
     */
    private String ObjectNo;

    /**
     * 付款单ID
     */
    private String payOrderId;

    /**
     * 付款单名称
     */
    private String payOrderName;

    /**
     * 买方公司名称
     */
    private String buyerNo;

    /**
     * 应付单号
     */
    private String shouldPayNo;

    /**
     * 操作人类型（非必填）
     * 0-爬虫
     * 1-手工
     */
    private String operationName;

    /**
     * 订单类型
     * 0-计划类订单
     * 1-非计划类-工单类订单
     * 2-非计划类-提单类订单
     */
    private Integer orderType;

    /**
     * 购买方式
     * 0-电子卖场
     * 1-电子超市
     * 2-项目购买
     */
    private Integer tradeMode;

    /**
     * 是否支持自动质检（1:支持:0：不支持）
     */
    private String inspExecution;
}
