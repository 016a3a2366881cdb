/*
 * Carries the inputs for a pay-back against an earlier payment. These are the sale order and
 * original payment being reversed, optional finance payment ids, the object being refunded and the
 * amount. It also holds operator, organisation and company details, payment method and channel,
 * and payer and payee with bank details. The fields are plain properties with no checks of their
 * own. The amount is a BigDecimal, so a decimal money value such as 0.10 is held exactly.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreatePayBackAtomServiceReqBO extends FscReqBaseBO {


    /**
     * @description serialVersionUID
     */
    private static final long serialVersionUID = 716263083484915649L;
    /**
     * 销售订单id
     */
    private Long saleOrderId;
    /**
     * 销售订单号
     */
    private String saleOrderNo;
    /**
     * 原支付单id(对外缴费主单id)
     */
    private Long payOrderId;
    /**
     * 订单类型(1:采购单,2:采购退单,3:运费单,4:运费退单,5:包赔订单,6:包赔订单退单)
     */
    private Integer payType;
    /**
     * 财务支付id(不传入系统自动创建)
     */
    private Long fscPayOrderId;
    /**
     * 财务支付单号(不传入系统自动创建)
     */
    private String fscPayOrderNo;

    /**
     * 支付回退对象id（外部传入）
     */
    private Long refundObjId;

    /**
     * 支付回退对象类型（外部传入）
     */
    private Integer refundObjType;

    /**
     * 回退金额
     */
    private BigDecimal payBackAmount;

    /**
     * 操作员id
     */
    private Long createOperId;
    /**
     * 操作员姓名
     */
    private String createOperName;

    /**
     * 操作员组织id
     */
    private Long createOrgId;
    /**
     * 操作员组织名称
     */
    private String createOrgName;

    /**
     * 操作员公司id
     */
    private Long createCompanyId;
    /**
     * 操作员公司名称
     */
    private String createCompanyName;

    /**
     * 支付方式（3:线上）
     */
    private String payMethod;

    /**
     * 支付渠道（ESS:e采智享平台，FEP:快商通平台, JNCZ:集采管),EDC:易达诚通)
     */
    private String payChannel;

    /**
     * 付款人id
     */
    private Long payerId;

    /**
     * 付款人名称
     */
    private String payerName;

    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 收款方名称:电力名字
     */
    private String payeeName;
    /**
     * 收款方账户名：企业名字
     */
    private String payeeAccountName;
    /**
     * 收款方银行账户
     */
    private String payeeBankAccount;

    /**
     * 收款方银行名称
     */
    private String payeeBankName;

    /**
     * 支付渠道交易单号（集采管）
     */
    private String transactionId;

    /**
     * 应付单id
     */
    private Long shouldPayId;


}
