/*
 * Serializable request parameters for creating an invoice write-off record in the invest module.
 * Lombok @Data generates the accessors, equals and toString, and the amounts use BigDecimal so
 * decimal values keep their exact scale.
 */
package com.zenronix.fsc.bill.ability.bo.invest;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 性质:应付结算同步投资模块创建发票核销记录请求参数对象
 */
@Data
public class FscInvestInvoiceWriteOffSyncReqParam implements Serializable {

    private static final long serialVersionUID = -6968849356571324887L;


    /**
     * Both ids are plain strings with no checks here, so null or empty values pass through
     * unchanged.
     */
    private String writeOffId;

    private String itemId;

    // 封装投资接口中，参数“指定结算单ID”
    private String payOrderId;

    // 封装投资接口中，参数“单据编号”
    private String payOrderNo;

    // 封装投资接口中，参数“结算单金额”
    private BigDecimal payAmt;

    // 封装投资接口中，参数“本次核销金额”
    private BigDecimal writeOffAmt;

    // 封装投资接口中，参数“尾差金额”
    private BigDecimal leaveWriteOffAmt;
}
