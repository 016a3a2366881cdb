/*
 * Serializable holder for a business object's number, id and type plus the id and name of the
 * tenant it belongs to; Lombok supplies its accessors.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscComBusiObjectBO implements Serializable {

    /**
     * Fixed stream version; changing it makes earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 8428607859049893464L;
    /**
     * 业务对象编码
     */
    private String busiObjectNo;
    /**
     * 业务对象id
     */
    private Long busiObjectId;
    /**
     * 业务对象类型
     */
    private Integer busiObjectType;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
