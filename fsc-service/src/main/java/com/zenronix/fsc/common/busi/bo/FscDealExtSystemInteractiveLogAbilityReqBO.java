/*
 * Serializable log entry for one call to an external service, holding the service name, the
 * request and response text, a status code, the error text and the call time.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * This class has no superclass, so Lombok's equals and hashCode compare only the six fields
 * declared here.
 */
@Data
public class FscDealExtSystemInteractiveLogAbilityReqBO implements Serializable {
    private static final long serialVersionUID = -2891564015036637731L;

    /**
     * 服务名称
     */
    private String serviceName;
    /**
     * 请求参数
     */
    private String callParam;

    /**
     * 返回参数
     */
    private String returnParam;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 错误日志
     */
    private String errorLog;

    /**
     * 调用时间
     */
    private Date callTime;


}
