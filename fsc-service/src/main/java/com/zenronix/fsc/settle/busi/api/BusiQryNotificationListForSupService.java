/*
 * Declares qryNotifyList with the same request type and the same FscPageRspBo of
 * BillNotificationInfoVO as the Dlzq and plain list contracts.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;

/**
 * Service contract of BusiQryNotificationListForSupServiceImpl.
 */
public interface BusiQryNotificationListForSupService {

    FscPageRspBo<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO);
}
