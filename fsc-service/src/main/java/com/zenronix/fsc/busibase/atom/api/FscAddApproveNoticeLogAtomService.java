package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAddApproveNoticeLogAtomReqBO;

/**
 * Contract whose single method returns nothing, so callers get no result or status back.
 */
public interface FscAddApproveNoticeLogAtomService {

    void addApproveNoticeLog(FscAddApproveNoticeLogAtomReqBO logAtomReqBO);
}
