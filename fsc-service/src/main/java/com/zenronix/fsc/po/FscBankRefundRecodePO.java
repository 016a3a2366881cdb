package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @类名称 FscBankRefundRecodePO
 * @描述 退款记录表对应的PO实体类
 */
@Data
public class FscBankRefundRecodePO implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -5351007105289158844L;


    /**
     * 银行退款id
     */
    private Long bankRefundId;

    /**
     * 退款金额 两位小数
     */
    private BigDecimal refundAmount;

    /**
     * CHM单机签约id
     */
    private Long bankCheckId;

    /**
     * 余额id
     */
    private Long balanceId;
    /**
     * 付款人id
     */
    private Long payerId;

    /**
     * 付款人名称
     */
    private String payerName;

    /**
     * 收款人id
     */
    private Long payeeId;

    /**
     * 收款人名称
     */
    private String payeeName;

    /**
     * 三方订单号
     */
    private String thirdOrderNo;

    /**
     * 前置请求流水号
     */
    private String frontSeqNo;

    /**
     * 三方服务流水号
     */
    private String thirdSeqNo;

    /**
     * 系统流水号
     */
    private String witnessSysSeqNo;

    /**
     * 退款状态 1待转账 2退款处理中 4退款成功 5退款失败
     */
    private Integer refundState;

    /**
     * 创建单位id
     */
    private Long createOrgId;

    /**
     * 创建单位名称
     */
    private String createOrgName;

    /**
     * 创建人id
     */
    private Long craeteUserId;

    /**
     * 创建人登录名
     */
    private String  craeteUserName;

    /**
     * 创建人姓名
     */
    private String craeteUserLadpName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间Start
     */
    private Date createTimeStart;

    /**
     * 创建时间End
     */
    private Date createTimeEnd;

    /**
     * 更新人
     */
    private Long updateUserId;

    /**
     * 更新人名称
     */
    private String updateUserName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间Start
     */
    private Date updateTimeStart;

    /**
     * 更新时间End
     */
    private Date updateTimeEnd;

    /**
     * 冗余字段1
     */
    private String column1;

    /**
     * 冗余字段2
     */
    private String column2;

    /**
     * 冗余字段3
     */
    private String column3;

    /**
     * 冗余字段4
     */
    private String column4;

    /**
     * 冗余字段5
     */
    private String column5;

    /**
     * 冗余字段6
     */
    private String column6;

    /**
     * 排序字段，SQL中不需要维护
     */
    private String orderBy;
    /**
     * 来源
     */
    private String sourceType;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
