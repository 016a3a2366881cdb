/*
 * Stand-in for UmcSendTodoReqBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.todo.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UmcSendTodoReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Map<String, Object>> todoList;
}
