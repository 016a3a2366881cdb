/*
 * Declares one query that takes an inspection-list request BO and returns the matching inspection
 * detail list response.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderExtInspListQryExtServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderExtInspListQryExtServiceRspBO;

/**
 * UOC订单扩展信息获取对外服务 ，查询验收明细列表
 *
 */
public interface FscUocOrderExtInspListQryExtService {
    FscUocOrderExtInspListQryExtServiceRspBO getExtInspectionDetailsList(FscUocOrderExtInspListQryExtServiceReqBO reqBO);
}
