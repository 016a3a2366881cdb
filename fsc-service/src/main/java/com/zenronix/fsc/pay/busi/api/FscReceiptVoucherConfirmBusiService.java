package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscReceiptVoucherConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReceiptVoucherConfirmBusiRspBO;

/**
 * 电子回单确认接口
 */
public interface FscReceiptVoucherConfirmBusiService {

    /**
     * 电子回单确认服务
     */
    @Deprecated
    FscReceiptVoucherConfirmBusiRspBO dealReceiptVoucherConfirm(FscReceiptVoucherConfirmBusiReqBO reqBO);

    /**
     * 电子回单上传、下载
     */
    FscReceiptVoucherConfirmBusiRspBO dealReceiptAttachment(FscReceiptVoucherConfirmBusiReqBO reqBO);

}
