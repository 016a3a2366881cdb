package com.zenronix.fsc.common.busi.api;

/**
 * Busi service; no implementation in the first commit (methods as its callers use them).
 */
public interface FscCheckWriteOffDateBusiService {
}
