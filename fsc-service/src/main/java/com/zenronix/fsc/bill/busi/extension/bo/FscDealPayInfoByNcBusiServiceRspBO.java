/*
 * Extends the base response with the sync result, the payment ID and whether the bill is paused;
 * Lombok names the flag's accessors isSync() and setSync().
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 订单信息处理业务反向出参
 */
@Data
public class FscDealPayInfoByNcBusiServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1685439459561852630L;

    /**同步是否成功*/
    private boolean isSync;
    /**付款单ID*/
    private Long payId;
    /**单据是否暂停*/
    private boolean changeBill;
}
