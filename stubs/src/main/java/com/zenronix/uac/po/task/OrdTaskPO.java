/*
 * Stand-in for OrdTaskPO of the platform's approval centre (uac) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrdTaskPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long taskId;

    private int taskState;

    private Long objId;

    private Integer objType;
}
