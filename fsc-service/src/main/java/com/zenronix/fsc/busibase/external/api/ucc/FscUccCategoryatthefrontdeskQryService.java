/*
 * Contract with one operation, queryCategory, which takes a catalogStatus request and returns
 * category rows and a tree map in FscUccCategoryatthefrontdeskQryRspBO.
 */
package com.zenronix.fsc.busibase.external.api.ucc;

import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryRspBO;

public interface FscUccCategoryatthefrontdeskQryService {

    FscUccCategoryatthefrontdeskQryRspBO queryCategory(FscUccCategoryatthefrontdeskQryReqBO reqBO);

}
