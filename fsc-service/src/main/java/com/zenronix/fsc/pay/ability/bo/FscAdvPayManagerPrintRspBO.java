/*
 * Response to an advance-payment print request, returning a print URL, the order number and the
 * printed content held in an in-memory byte buffer.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.ByteArrayOutputStream;

/**
 * Lombok generates accessors plus both a no-argument and an all-field constructor.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FscAdvPayManagerPrintRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3804312239118313148L;

    private String printUrl;

    private String orderNo;

    private ByteArrayOutputStream byteArrayOutputStream;
}
