/*
 * Stand-in for ReStaticResourceParseService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.resource.parse.api;

import com.zenronix.dyc.resource.parse.bo.ReStaticResourceParseReqBO;
import com.zenronix.dyc.resource.parse.bo.ReStaticResourceParseRspBO;

public interface ReStaticResourceParseService {

    ReStaticResourceParseRspBO parseStaticResource(ReStaticResourceParseReqBO reStaticResourceParseReqBO);
}
