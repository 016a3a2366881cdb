/*
 * Logs a business failure as a serializable Lombok bean: failure time, request and description,
 * object id, and deal status and time. busiTypes is a list form of busiType.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderFailLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date dealTime;

    private Long id;

    private Date busiFailTime;

    private Integer dealStatus;

    private List<Integer> busiTypes;

    private Integer busiType;

    private String busiFailReq;

    private Long objId;

    private String busiFailDesc;
}
