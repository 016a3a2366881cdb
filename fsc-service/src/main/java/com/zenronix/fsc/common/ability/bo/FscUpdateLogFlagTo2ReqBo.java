/*
 * Request body for updateLogFlagTo2 that carries only a business object ID, with accessors
 * generated by Lombok.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUpdateLogFlagTo2ReqBo implements Serializable {
    private static final long serialVersionUID = 520922332321021761L;

    /**
     * 业务对象ID
     */
    private Long busiObjId;
}
