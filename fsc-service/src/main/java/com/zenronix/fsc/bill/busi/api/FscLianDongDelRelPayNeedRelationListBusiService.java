/*
 * A list delete operation, delRelPayNeedRelationList, maps a business request object to a business
 * response object, and every implementing class must match this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDelRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelRelPayNeedRelationListBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDelRelPayNeedRelationListBusiServiceImpl}.
 */
public interface FscLianDongDelRelPayNeedRelationListBusiService {

    FscLianDongDelRelPayNeedRelationListBusiRspBo delRelPayNeedRelationList(FscLianDongDelRelPayNeedRelationListBusiReqBo busiReqBo);
}
