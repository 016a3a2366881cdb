/*
 * Stand-in for FlowTaskQryDo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.base.core.approve.repository.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FlowTaskQryDo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objId;

    private Integer objType;

    private String orderBy;

    private String centerCode;

    private Integer finishTag;
}
