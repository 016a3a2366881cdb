/*
 * Declares one operation, addBatMigration, that takes a BatMigration request and answers with the
 * base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatMigrationReqBO;

/**
 * Service contract of BusiBatMigrationServiceImpl.
 */
public interface BusiBatMigrationService {

    FscBaseRspBo addBatMigration(BusiBatMigrationReqBO reqBO);
}
