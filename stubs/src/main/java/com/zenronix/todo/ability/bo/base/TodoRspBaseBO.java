/*
 * Stand-in for TodoRspBaseBO of the platform's todo service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo.base;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoRspBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
