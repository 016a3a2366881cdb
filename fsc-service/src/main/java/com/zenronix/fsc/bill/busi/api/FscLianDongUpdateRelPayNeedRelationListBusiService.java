/*
 * A list update operation, updateRelPayNeedRelationList, maps a business request object to a
 * business response object, and every implementing class must provide this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateRelPayNeedRelationListBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongUpdateRelPayNeedRelationListBusiServiceImpl}.
 */
public interface FscLianDongUpdateRelPayNeedRelationListBusiService {

    FscLianDongUpdateRelPayNeedRelationListBusiRspBo updateRelPayNeedRelationList(FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo);
}
