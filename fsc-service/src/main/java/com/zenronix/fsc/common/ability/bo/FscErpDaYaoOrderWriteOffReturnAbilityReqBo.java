/*
 * Request object for a write-off return: a list of order entries plus the payment details they
 * share, the actual receipt and the original one. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscErpDaYaoOrderWriteOffReturnAbilityReqBo implements Serializable {

    private static final long serialVersionUID = 7747293801757255131L;

    @DocField(value = "订单信息集合", required = true)
    private List<ErpOrderWriteOffReturnBo> erpOrderWriteOffBos;

    /**
     * Actual receipt voucher number, kept beside payVoucherNo (the original receipt) so both are
     * sent together.
     */
    @DocField(value = "实收款单号",required = true)
    private String payVoucherNoRel;

    @DocField(value = "实收金额",required = true)
    private BigDecimal payFeeRel;

    @DocField(value = "原收款单号",required = true)
    private String payVoucherNo;

    @DocField(value = "支付方式",required = true)
    private String payMod;

    @DocField(value = "付款方式",required = true)
    private String payType;

    /**
     * The receipt time is sent as a String, and no format is enforced here.
     */
    @DocField(value = "收款时间",required = true)
    private String payTime;
}
