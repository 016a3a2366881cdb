/*
 * Declares one call that takes a notice request object and returns its response object, with no
 * shared state.
 */
package com.zenronix.fsc.busibase.external.api.notice;

import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;

/**
 * FscNoticeSendExtService
 */
public interface FscNoticeSendExtService {

    FscNoticeSendExtRspBo sendNotice(FscNoticeSendExtReqBo reqBo);
}
