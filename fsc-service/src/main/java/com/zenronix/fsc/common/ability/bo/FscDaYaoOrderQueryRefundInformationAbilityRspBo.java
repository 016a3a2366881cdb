/*
 * Response to a refund information query, carrying the refund time, amount, account, state code,
 * state text and refund number, all marked required in their DocFields; @Data generates accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscDaYaoOrderQueryRefundInformationAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -4716414347587395023L;

    @DocField(value = "退款时间",required = true)
    private Date afterSaleTime;

    @DocField(value = "退款金额",required = true)
    private BigDecimal afterSaleMoney;

    @DocField(value = "退款账户",required = true)
    private String afterSaleAccount;

    /**
     * Raw state code; its translated text is held separately in afterSaleStateStr, and nothing
     * here derives one from the other.
     */
    @DocField(value = "退款状态",required = true)
    private Integer afterSaleState;

    @DocField(value = "退款状态翻译",required = true)
    private String afterSaleStateStr;

    @DocField(value = "退款单号",required = true)
    private String afterSaleOrderNo;

}
