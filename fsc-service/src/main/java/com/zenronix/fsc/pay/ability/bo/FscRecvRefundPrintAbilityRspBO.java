/*
 * Response carrying a print link, an order number and the exported page as an in-memory byte
 * stream, on top of the shared response base fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.ByteArrayOutputStream;

/**
 * The all-args constructor takes printUrl, orderNo and the stream in declaration order, so
 * reordering these fields changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FscRecvRefundPrintAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9098713854968214842L;
    private String printUrl;

    private String orderNo;
    //导出页面
    private ByteArrayOutputStream byteArrayOutputStream;
}
