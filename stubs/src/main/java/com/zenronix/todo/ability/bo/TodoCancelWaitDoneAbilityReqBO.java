/*
 * Stand-in for TodoCancelWaitDoneAbilityReqBO of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoCancelWaitDoneAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String centerCode;

    private String operatorName;

    private List<TodoCancelWaitDoneAbilityParamBO> cancelList;

    private String operatorId;
}
