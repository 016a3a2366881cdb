/*
 * Carries an id with request and response JSON strings, a failure description, a dealStatus code,
 * objId and busiType. All are nullable Lombok properties.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscExtSysLogUpdateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String rspJson;

    private String busiFailDesc;

    private Integer dealStatus;

    private String reqJson;

    private Long objId;

    private Integer busiType;
}
