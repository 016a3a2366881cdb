/*
 * Declares one contract: dealSupCheckConfirm accepts an FscBillSupCheckConfirmBusiReqBO and
 * returns an FscBillSupCheckConfirmBusiRspBO to the calling layer.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;

/**
 * 核心应用服务：前端服务（供应商一级菜单）
 * 描述：供应商对账单确认接口
 */
public interface FscBillSupCheckConfirmBusiService {

    FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO);
}
