/*
 * A single list lookup, getList, turns one request object into one response object, and every
 * implementing class must match this signature exactly.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscClaimChangePageListBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscClaimChangePageListBusiRspBO;

/**
 * Service contract implemented by {@code FscClaimChangePageListBusiServiceImpl}.
 */
public interface FscClaimChangePageListBusiService {

    FscClaimChangePageListBusiRspBO getList(FscClaimChangePageListBusiReqBO reqBO);
}
