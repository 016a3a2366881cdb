/*
 * Response for purchase-order list printing, carrying a file path, an order number and an
 * in-memory output stream.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.ByteArrayOutputStream;

/**
 * 采购单清单打印返回对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FscPurchaseListPrintRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8037369407460328927L;

    /**
     * 文件路径
     */
    private String printUrl;

    /**
     * The all-args constructor takes printUrl, orderNo and the stream, in declaration order.
     */
    private String orderNo;

    /**
     * 输出流
     */
    private ByteArrayOutputStream byteArrayOutputStream;


}
