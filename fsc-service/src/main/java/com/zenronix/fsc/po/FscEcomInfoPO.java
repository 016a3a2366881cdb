/*
 * Holds one record of type and object id with its data as a string, deal status, mark id and
 * state.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEcomInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private Long objId;

    private Date createTime;

    private String objData;

    private Integer dealStatus;

    private Long markId;

    private String state;
}
