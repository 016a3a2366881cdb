/*
 * Stand-in for TodoGetBusinessWaitDoneInfoRspBo of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoGetBusinessWaitDoneInfoRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TodoGetBusinessWaitDoneInfoBo> todoGetBusinessWaitDoneInfoBoList;
}
