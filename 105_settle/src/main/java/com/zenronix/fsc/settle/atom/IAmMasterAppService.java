package com.zenronix.fsc.settle.atom;

/**
 * Service contract, as its callers use it.
 */
public interface IAmMasterAppService {

    Object isMasterApp();

    void enRollMasterJob();
}
