/*
 * Serializable Lombok @Data bean for wait-done log fields. Single values (id, objId) sit beside
 * list counterparts (ids, objIds), and the class keeps no link between them.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class WaitDoneLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Date createTime;

    private Date updateTime;

    private List<Long> ids;

    private Integer waitDoneStatus;

    private Integer failNum;

    private String ext1;

    private String busiCode;

    private List<Long> objIds;

    private Integer waitDoneType;

    private String msgContent;

    private Long objId;
}
