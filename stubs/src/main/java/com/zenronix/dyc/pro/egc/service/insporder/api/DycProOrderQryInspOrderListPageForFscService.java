/*
 * Stand-in for DycProOrderQryInspOrderListPageForFscService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.pro.egc.service.insporder.api;

import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscRspBO;

public interface DycProOrderQryInspOrderListPageForFscService {

    DycProOrderQryInspOrderListPageForFscRspBO qryInspOrderListPageForFsc(DycProOrderQryInspOrderListPageForFscReqBO dycProOrderQryInspOrderListPageForFscReqBO);
}
