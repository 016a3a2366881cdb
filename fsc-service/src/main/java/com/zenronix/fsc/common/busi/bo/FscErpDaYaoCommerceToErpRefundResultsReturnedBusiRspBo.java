/*
 * Response adding an ERP code and message to the base fields; code is a boxed Integer, so unboxing
 * a null code throws NullPointerException.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * ERP响应码（0为成功）
     */
    private Integer code;

    /**
     * ERP响应信息
     */
    private String msg;
}
