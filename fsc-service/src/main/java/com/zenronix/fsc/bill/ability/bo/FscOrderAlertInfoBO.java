/*
 * Serializable record of one alert, pointing at an object through objId and objType, with its
 * alert type, state, send marker and creator details; Lombok compares all eleven fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscOrderAlertInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long objId;

    private Integer objType;

    private Integer alertType;

    private Integer alertState;

    private Integer isSend;

    private Date createTime;

    private Long createUserId;

    private String createUserName;

    private Long createOrgId;

    private String createOrgName;
}
