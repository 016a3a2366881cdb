/*
 * Request for syncing one payment record, identified by record id, order code and contract codes.
 * It carries the amount, payment time, payer and serial number as strings, plus an add-or-edit
 * flag and optional agreement and unit details.
 */
package com.zenronix.fsc.pay.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentRecordSyncCombReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4708846382520688325L;

    private Long recordId;

    private String orderCode;

    private String contractCode;

    /**
     * The amount below is a String named decimal, so whoever reads it must parse it and pick its
     * scale.
     */
    private String contractSerialNumber;

    /**
     * 付款金额
     */
    private String decimal;

    /**
     * 付款时间 yyyy-MM-dd HH:mm:ss
     */
    private String payDate;

    /**
     * 付款人
     */
    private String payName;

    /**
     * 付款流水号
     */
    private String paymentNo;

    /**
     * 操作类型，0：新增，1：编辑
     */
    private Integer operType;

    /**
     * 协议编码，预存可使用，其他场景不用传
     */
    private String preDepositAgreementNo;

    /**
     * 协议名称，预存可使用，其他场景不用传
     */
    private String preDepositAgreementName;

    /**
     * 单位代码
     */
    private String purchaseUnitCode;

    /**
     * 单位名称
     */
    private String purchaseUnitName;

}
