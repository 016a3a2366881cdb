/*
 * Request body for uploadFileByBrl, adding an OSS relative path to the base request fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFileUploadOSSByUrlAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -4060061347737766580L;
    /**
     * oss相对路径
     */
    private String oldUrl;

}
