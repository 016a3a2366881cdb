/*
 * Response to a payment order print, holding the attachment's address, an order number and the
 * attachment bytes in a ByteArrayOutputStream; equals and hashCode also compare inherited response
 * fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.ByteArrayOutputStream;

/**
 * 应付-应付单打印响应参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurchaseShouldPayPrintRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000967253066L;

    /** 附件地址 */
    private String printUrl;

    private String orderNo;

    /** 附件二进制 */
    private ByteArrayOutputStream byteArrayOutputStream;

}
