/*
 * Contract with one operation, getcBillTaxnvoice, which takes a FscBillTaxGetnvoiceExernalReqBO
 * and returns a FscBillTaxGetnvoiceExernalRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxGetnvoiceExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxGetnvoiceExernalRspBO;

/**
 * @description 外部接口客户端查询增票开具信息能力接口
 */
public interface FscBillTaxGetnvoiceExernalService {
    FscBillTaxGetnvoiceExernalRspBO getcBillTaxnvoice(FscBillTaxGetnvoiceExernalReqBO param);
}
