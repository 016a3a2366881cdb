/*
 * Contract for starting an approval: dealStartApproval takes an FscWfStartAtomReqBO and returns an
 * FscWfStartAtomRspBO.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomRspBO;

/**
 * Service contract of FscWfStartAtomServiceImpl.
 */
public interface FscWfStartAtomService {

    FscWfStartAtomRspBO dealStartApproval(FscWfStartAtomReqBO reqBO);
}
