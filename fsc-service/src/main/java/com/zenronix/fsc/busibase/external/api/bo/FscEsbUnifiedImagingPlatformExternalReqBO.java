/*
 * Request that bundles a FscEspUipSafetyBO, user account and name strings, a list of
 * FscEspUipFileInfoBO entries and three code strings, with Lombok accessors and value equality
 * over all seven.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.FscEspUipFileInfoBO;
import com.zenronix.fsc.bo.FscEspUipSafetyBO;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscEsbUnifiedImagingPlatformExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscEspUipSafetyBO safetyBo;

    private String userAccount;

    private String userName;

    private List<FscEspUipFileInfoBO> listFiles;

    private String bussCode;

    private String bussGroup;

    private String companyCode;
}
