/*
 * Declares queryCategory, which takes a catalogStatus and returns
 * FscUccCategoryatthefrontdeskQryRspBO with a flat row list and a tree map keyed by id.
 */
package com.zenronix.fsc.external.api.ucc;

import com.zenronix.fsc.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryRspBO;

/**
 * Written from FscUccCategoryatthefrontdeskQryServiceImpl.java.
 */
public interface FscUccCategoryatthefrontdeskQryService {

    FscUccCategoryatthefrontdeskQryRspBO queryCategory(FscUccCategoryatthefrontdeskQryReqBO reqBO);
}
