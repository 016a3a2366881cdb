/*
 * Holds one write-off line against a prepayment agreement bill as a serializable Lombok @Data
 * object, pairing each amount in original currency with its local-currency counterpart.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinancePushSettleWriteItemBO implements Serializable {

    /**
     * Changing this serialization id breaks deserializing instances written with the old one.
     */
    private static final long serialVersionUID = 100000000173010977L;

    /** GUID */
    private String guid;

    /** 协议单据GUID */
    private String applyBillGuid;

    /** 协议单号 */
    private String applyBillCode;

    /** 预付金额（原币） */
    private BigDecimal advPayAmt;

    /** 预付未核销金额（原币） */
    private BigDecimal advUncheckAmt;

    /** 已核销金额（原币） */
    private BigDecimal checkAmt;

    /** 预付金额（本位币） */
    private BigDecimal advPayLocalAmt;

    /** 预付未核销金额（本位币） */
    private BigDecimal advUncheckLocalAmt;

    /** 已核销金额（本位币） */
    private BigDecimal checkLocalAmt;

    /** 核销业务ID */
    private String writeOffId;

    /** 汇率 */
    private BigDecimal rate;

}
