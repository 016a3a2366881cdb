/*
 * Declares qryNotifyList, which returns FscPageRspBo parameterised with BillNotificationInfoVO;
 * the ForSup and plain list contracts declare the identical signature.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;

/**
 * Service contract of BusiQryNotificationListDlzqServiceImpl.
 */
public interface BusiQryNotificationListDlzqService {

    FscPageRspBo<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO);
}
