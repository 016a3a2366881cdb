/*
 * Stand-in for TodoGetBusinessWaitDoneInfoBo of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoGetBusinessWaitDoneInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objId;
}
