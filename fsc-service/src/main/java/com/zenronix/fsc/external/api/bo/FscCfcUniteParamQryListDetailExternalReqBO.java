package com.zenronix.fsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscCfcUniteParamQryListDetailExternalReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscCfcUniteParamQryListDetailExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 中心编码
     */
    private String center;

    /**
     * 业务类型
     */
    private String paramCode;

    /**
     * 关联id
     */
    private String relId;

    /**
     * 关联名称
     */
    private String relName;

    /**
     * 异常标识
     */
    private Integer exceptionFlag;

    /**
     * 业务对象
     */
    private String busiType;

    /**
     * 法人主体
     */
    private Long corporationId;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 是否签署电子合同
     */
    private Boolean isSign;

    private Long sysTenantId;

    private String sysTenantName;
}
