/*
 * Stand-in for TodoAddWaitDoneAbilityReqBO of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoAddWaitDoneAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String busiName;

    private String systemCode;

    private String centerCode;

    private String createName;

    private String operatorName;

    private String extendCode;

    private List<TodoAddWaitDoneAbilityParamBO> waitDoneList;

    private String ext2;

    private String createId;

    private String operatorId;
}
