/*
 * Stand-in for ActActiveQryListService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.act.service.actchng;

import com.zenronix.dyc.act.service.actchng.bo.ActActiveQryListReqBO;
import com.zenronix.dyc.act.service.actchng.bo.ActActiveQryListRspBO;

public interface ActActiveQryListService {

    ActActiveQryListRspBO activeQryList(ActActiveQryListReqBO actActiveQryListReqBO);
}
