/*
 * Reprint response giving a print URL, the order number and an in-memory export byte stream.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.io.ByteArrayOutputStream;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited base response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceOrderReopenPrintRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000575026039L;
    private String printUrl;
    private String orderNo;
    /**
     * 导出流
     */
    private ByteArrayOutputStream byteArrayOutputStream;
}
