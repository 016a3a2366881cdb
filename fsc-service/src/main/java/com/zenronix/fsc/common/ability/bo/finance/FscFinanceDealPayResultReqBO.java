/*
 * Request that carries a payment result to be processed. It holds the payment flow number and id,
 * the pay date, the payment number, the voucher list, the operator and per-line detail records,
 * and Lombok generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @description 处理支付结果
 */
@Data
@ToString
@EqualsAndHashCode
public class FscFinanceDealPayResultReqBO implements Serializable {

    /**
     * Fixed serialization ID, kept so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 100000000358502547L;
    // 支付流水
    private String payOrderNo;
    // 支付流水id
    private String payOrderId;
    // 付款日期
    private String payTime;
    // 付款编号
    private String serialNumber;
    // 付款凭证
    private List<String> payCertificate;
    // 操作人账号
    private String operAccount;
    // 操作人
    private String operName;
    // 流水明细信息集合
    private List<FscFinanceDealPayResultDetailBO> detailList;

}
