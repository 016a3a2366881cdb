/*
 * Stand-in for TodoAuditWaitDoneQueryConfigInfoBo of the platform's todo service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoAuditWaitDoneQueryConfigInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditUrl;

    private String auditMenuName;

    private String auditLogUrl;

    private String auditAlreadyUrl;

    private String ext1;

    private String auditTodoUrl;

    private String auditWaitUrl;

    private String ext2;

    private String ext3;
}
