/*
 * Print response that returns a print link and the after-sale settlement number alongside the base
 * response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated constructor takes printUrl and then refundNo, in field order.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@AllArgsConstructor
public class FscRefundBillListPrintRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -9027761682375169082L;
    /**
     * 打印链接地址
     */
    private String printUrl;

    /**
     * 售后结算单号
     */
    private String refundNo;
}
