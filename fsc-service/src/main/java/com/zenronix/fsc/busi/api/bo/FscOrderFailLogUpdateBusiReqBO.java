/*
 * Update request for a failure log entry. It holds ids, a business type, a failure description and
 * time, a deal status and result text.
 */
package com.zenronix.fsc.busi.api.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderFailLogUpdateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long objId;

    private Integer busiType;

    private String busiFailDesc;

    private Date busiFailTime;

    /**
     * Both objId and id are Long and nullable. Keep them distinct when mapping.
     */
    private Long id;

    private Integer dealStatus;

    private String dealResultDesc;
}
