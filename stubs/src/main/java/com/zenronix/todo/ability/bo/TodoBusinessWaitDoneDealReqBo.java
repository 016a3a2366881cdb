/*
 * Stand-in for TodoBusinessWaitDoneDealReqBo of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoBusinessWaitDoneDealReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String centerCode;

    private Date dealTime;

    private String systemCode;

    private String busiCode;

    private Long objId;
}
