/*
 * Reply for the settlement stage split; it declares no fields of its own beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * note: 订单结算节点分段拆分业务Service返回对象。
 */
@Data
public class FscBillInvoiceStageSplitBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

}
