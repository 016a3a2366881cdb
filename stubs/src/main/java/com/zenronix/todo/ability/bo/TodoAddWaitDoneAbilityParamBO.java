/*
 * Stand-in for TodoAddWaitDoneAbilityParamBO of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoAddWaitDoneAbilityParamBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objId;

    private String objNo;

    private String handleUserNo;

    private String handleUserName;

    private String stepId;

    private String ext2;

    private Date objSubTime;

    private String auditLogParma;

    private String auditUrl;

    private String title;

    private String auditLogUrl;

    private String auditAlreadyUrl;

    private String auditWaitUrl;

    private String infoBeforeUrl;

    private String infoAfterUrl;

    private String auditTodoUrl;

    private String auditWaitPassUrl;

    private String auditWaitRejectUrl;
}
