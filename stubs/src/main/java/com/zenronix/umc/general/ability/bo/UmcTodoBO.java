/*
 * Stand-in for UmcTodoBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcTodoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiId;

    private String businessUnid;

    private String curnode;

    private String flowstatus;

    private String todoItemCode;

    private String urlSuffix;

    private String todoName;

    private String todoUrl;

    private String createOperId;

    private String createOperName;

    private String candidateOperId;

    private String candidateOperName;

    private Long todoId;

    private String todoItemName;

    private String todoModuleCode;

    private String todoModuleName;

    private Long orderId;
}
