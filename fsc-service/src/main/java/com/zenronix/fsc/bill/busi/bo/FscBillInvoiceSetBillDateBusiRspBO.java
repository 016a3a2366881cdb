/*
 * Reply for setting the bill date; it adds no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * note: 设置开票时间返回BO。
 */
@Data
public class FscBillInvoiceSetBillDateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4679139081841484244L;

}
