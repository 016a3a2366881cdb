package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 项目名称：服务共享中心平台
 * 功能说明：财务管理-对账
 */
@Data
public class FscPayCheckPO implements Serializable {
    // 付方名称
    private String payerName;
    // 收方名称
    private String payeeName;
    // 总金额
    private BigDecimal totalCharge;
    // 服务共享中心平台单号
    private String fscOrderNo;
    // 支付渠道
    private String payChannel;
    // 支付渠道名称
    private String payChannelStr;
    // 支付渠道交易流水
    private String transactionId;
    // 交易时间
    private String tradeTime;
    // 交易成功时间
    private Date tradeSuccessTime;
    // 对账状态
    private String payCheckStatusStr;
    // 账单日
    private Long billDate;
    // 服务共享中心平台单号id
    private Long fscOrderId;
    // 创建时间
    private Date createTime; 
}
