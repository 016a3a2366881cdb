/*
 * Response for a print request, returning a print URL, an order number and the printed bytes in an
 * in-memory stream; equality also covers the inherited response fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.ByteArrayOutputStream;

/**
 * @description:打印单据 rsp
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscFinanceWriteOffPrintRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 100000000165282411L;
    private String printUrl;

    private String orderNo;

    private ByteArrayOutputStream byteArrayOutputStream;

}
