/*
 * Declares one operation that adds a list of relations between payments and need-pay records from
 * a request BO, answering with a response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongAddRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddRelPayNeedRelationListBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongAddRelPayNeedRelationListBusiServiceImpl}.
 */
public interface FscLianDongAddRelPayNeedRelationListBusiService {

    FscLianDongAddRelPayNeedRelationListBusiRspBo addRelPayNeedRelationList(FscLianDongAddRelPayNeedRelationListBusiReqBo busiReqBo);
}
