/*
 * Lombok data holder with a single id and a list of ids, an Integer isDel flag, and two name
 * fields, updateName and updateUserName, beside updateUserId and updateTime.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWxReconciliationOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    private Integer isDel;

    private Long id;

    private String updateName;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;
}
