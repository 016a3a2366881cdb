/*
 * Print response carrying a link, an order number and the file content as an in-memory byte
 * stream, whose bytes can be taken with toByteArray.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.ByteArrayOutputStream;

/**
 * The all-args constructor takes printUrl, orderNo and the stream in that declared order, while
 * the static serialVersionUID is not a parameter.
 */
@Data
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class FscPayManagerPrintRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9098713854968214842L;

    //链接
    private String printUrl;
    //订单编号
    private String orderNo;
    //二进制文件
    private ByteArrayOutputStream byteArrayOutputStream;
}
