/*
 * Request describing one external-system call: service name, call time, an Integer status, and the
 * call parameters, error text and returned parameters, each held as a String.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscDealExtSystemInteractiveLogAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String serviceName;

    private Date callTime;

    private Integer status;

    private String callParam;

    private String errorLog;

    private String returnParam;
}
