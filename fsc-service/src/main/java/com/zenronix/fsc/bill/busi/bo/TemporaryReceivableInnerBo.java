/*
 * Carries one temporary receivable entry: house or barcode number, payment mode, amount, remark,
 * income source, channel, serial numbers, payment time and the actual payment details, with Lombok
 * generating accessors, equality and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The fastjson annotation pins the house field's JSON key to PrecinctHouseNo, and payMode, being a
 * primitive int, reads 0 when unset while other fields read null.
 */
@Data
public class TemporaryReceivableInnerBo implements Serializable {

    /**
     * 条码号 或 房号
     */
    @JSONField(name = "PrecinctHouseNo")
    private String PrecinctHouseNo;

    /**
     * 支付方式
     */
    private int payMode;

    /**
     * 订单金额
     */
    private BigDecimal orderAmount;

    /**
     * 备注
     */
    private String remark;

    /**
     * 来源入账
     */
    private String sourceIncome;

    /**
     * 交易渠道
     */
    private String accountFromType;

    /**
     * 流水账单号
     */
    private String fromSysAccountID;

    /**
     * 入账流水号
     */
    private String billNo;

    /**
     * 唯一标识号
     */
    private String squareTypeID;

    /**
     * 收款时间
     */
    private String payDate;

    /**
     * 实际支付详情
     */
    private List<TempDetailBo> tempDetail;
}
