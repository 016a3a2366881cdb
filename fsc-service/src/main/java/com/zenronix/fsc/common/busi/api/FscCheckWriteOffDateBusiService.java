package com.zenronix.fsc.common.busi.api;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscCheckWriteOffDateBusiService {
}
