/*
 * Contract with one operation, dealUnifiedImagingPlatform, which takes
 * FscEsbUnifiedImagingPlatformExternalReqBO and returns FscEsbUnifiedImagingPlatformExternalRspBO;
 * callers hold no session state across calls.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscEsbUnifiedImagingPlatformExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUnifiedImagingPlatformExternalRspBO;

/**
 * FscEsbUnifiedImagingPlatformExternalService
 */
public interface FscEsbUnifiedImagingPlatformExternalService {

    FscEsbUnifiedImagingPlatformExternalRspBO dealUnifiedImagingPlatform(FscEsbUnifiedImagingPlatformExternalReqBO reqBo);
}
