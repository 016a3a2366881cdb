/*
 * Serializable request carrier for a parameter lookup: application center, parameter code, related
 * object ID and name, an integer exception flag and a business type, with no logic of its own.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscCfcUniteParamQryListDetailExternalReqBO implements Serializable {


    /**
     * The explicit serialVersionUID means Java serialization checks against this constant, not a
     * value computed from the class structure.
     */
    private static final long serialVersionUID = 2567881810161024839L;

    /**
     * 应用中心
     */
    private String center;

    /**
     * 参数编码
     */
    private String paramCode;

    /**
     * 关联对象ID
     */
    private String relId;

    /**
     * 关联对象名称
     */
    private String relName;

    /**
     * 异常标识
     */
    private Integer exceptionFlag;
    /**
     * 业务类型
     */
    private String busiType;

}
