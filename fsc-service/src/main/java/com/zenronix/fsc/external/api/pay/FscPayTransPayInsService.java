/*
 * Declares tranPayIns, which takes a list of paymentInsId values and answers with two
 * String-to-String maps.
 */
package com.zenronix.fsc.external.api.pay;

import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsRspBo;

/**
 * Written from FscPayTransPayInsServiceImpl.java.
 */
public interface FscPayTransPayInsService {

    FscPayTransPayInsRspBo tranPayIns(FscPayTransPayInsReqBo reqBo);
}
