/*
 * Stand-in for UocProDictionaryService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryRspBO;

public interface UocProDictionaryService {

    UocProDictionaryRspBO qryDic(UocProDictionaryReqBO uocProDictionaryReqBO);
}
