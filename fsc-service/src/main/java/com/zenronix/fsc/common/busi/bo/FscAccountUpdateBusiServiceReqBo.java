/*
 * Request for the account update call, extending the shared base request with three web-supplied
 * fields; Lombok generates the accessors, and its equals also compares the base-class fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @功能说明: 服务台账修改服务台账名称
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountUpdateBusiServiceReqBo extends FscReqBaseBO {


    /**
     * Fixed serialization version; changing it stops instances serialized under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = -6444908207803260405L;
    /**
     * 账套ID
     */
    private Long orgIdWeb;

    /**
     * 账套名称
     */
    private String accountNameWeb;

    /**
     * 账套编码
     */
    private String orgNameWeb;


}
