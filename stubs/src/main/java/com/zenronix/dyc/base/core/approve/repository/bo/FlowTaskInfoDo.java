/*
 * Stand-in for FlowTaskInfoDo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.base.core.approve.repository.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FlowTaskInfoDo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepCode;

    private Long procInstId;
}
