/*
 * Serializable holder for one settlement line of a pay result: settlement agreement number,
 * agreement ID and payable amount.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok builds accessors from the upper-case field names, such as getPC_SETTLE_NUMBER. The
 * JSONField annotations pin the JSON keys to those same names.
 */
@Data
public class FscSyncYcPayResultSettleLineBO implements Serializable {
    private static final long serialVersionUID = -3964153538416774396L;
    //结算组织协议单号
    @JSONField(name="PC_SETTLE_NUMBER")
    private String PC_SETTLE_NUMBER;
    //结算协议ID
    @JSONField(name="PC_SETTLE_ID")
    private Long PC_SETTLE_ID;
    //应付金额
    @JSONField(name="PAY_AMT")
    private BigDecimal PAY_AMT;
}
