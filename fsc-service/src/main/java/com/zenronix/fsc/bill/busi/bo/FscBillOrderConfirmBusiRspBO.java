/*
 * Reply for settlement order confirmation; it adds no fields of its own beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * note: 结算单确认业务Service返回对象。
 */
@Data
public class FscBillOrderConfirmBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

}
