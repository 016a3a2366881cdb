/*
 * Request object for an engine call: a service code, a business scene code, and parameters passed
 * together as one JSON string.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 封装引擎服务的入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscVirgoEngineAtomServiceReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -502492168201800650L;

    private String serviceCode;
    private String paramJsonStr;
    private String busiSceneCode;

}
