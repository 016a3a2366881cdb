/*
 * Request object for a payment slip sent to the DaYao ERP interface, with monetary values held as
 * BigDecimal for exact decimal arithmetic. Lombok @Data generates its accessors, equals, hashCode
 * and toString from every field.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @desc 大药 ERP 接口
 **/
@Data
public class FscErpDaYaoPaymentSlipIssuedBusiReqBo implements Serializable {
    private static final long serialVersionUID = 4295571006346622678L;

    //商城资金号
    private String mallMoneyNo;

    //金额
    private BigDecimal amount;

    //订单额
    private BigDecimal orderAmount;

    //VIP卡
    private String vipCardNo;

    //支付方式
    private String paymentMethod;

    //文档
    private String fileUrl;

    //到账时间
    private String receivedTime;

    //结算方式
    private String settlementMethod;

    //源单据号
    private String sourceBillNo;

    /**
     * Both a single order id and a list of order ids are held here, and nothing in this class
     * checks which one is set or that they agree.
     */
    private Long fscOrderId;

    private List<Long> fscOrderIds;

    private Long userId;

    private String userName;

    private List<Long> shouldPayIds;

    private Integer operType;


    /**
     * 工单类型
     */
    private Integer orderCategories;
}
