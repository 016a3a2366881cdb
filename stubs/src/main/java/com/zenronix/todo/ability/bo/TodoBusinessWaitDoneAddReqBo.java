/*
 * Stand-in for TodoBusinessWaitDoneAddReqBo of the platform's to-do service (todo) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.todo.ability.bo;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoBusinessWaitDoneAddReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String systemCode;

    private String centerCode;

    private Date submitTime;

    private String title;

    private String dealDetailsUrl;

    private String detailsUrl;

    private String busiName;

    private String objOrgCode;

    private String objNo;

    private String objName;

    private String handleUserName;

    private String handleOrgNo;

    private String handleOrgName;

    private Long supId;

    private String ext1;

    private Long objOrgId;

    private String buynerNo;

    private String adminConfrimId;

    private String objId;

    private String handleUserNo;

    private List<TodoBusinessWaitDoneAddReqBo> waitDoneList;

    private String busiCode;
}
