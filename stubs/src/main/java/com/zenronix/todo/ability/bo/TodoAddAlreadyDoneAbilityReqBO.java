/*
 * Stand-in for TodoAddAlreadyDoneAbilityReqBO of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoAddAlreadyDoneAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String operatorName;

    private String centerCode;

    private String extendCode;

    private List<TodoAddAlreadyDoneAbilityParamBO> doneList;

    private String operatorId;

    private String handleUserNo;
}
