/*
 * Stand-in for UocOrderExtInspItemPageQryExtService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtRspBO;

public interface UocOrderExtInspItemPageQryExtService {

    UocOrderExtInspItemPageQryExtRspBO qryListUocOrderExtInspItem(UocOrderExtInspItemPageQryExtReqBO extReqBO);
}
