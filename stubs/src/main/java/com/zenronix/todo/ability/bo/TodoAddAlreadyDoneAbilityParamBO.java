/*
 * Stand-in for TodoAddAlreadyDoneAbilityParamBO of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoAddAlreadyDoneAbilityParamBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date auditTime;

    private String stepId;

    private String objId;

    private Boolean auditStatus;

    private Boolean finishYn;

    private Date finishTime;
}
