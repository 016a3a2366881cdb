/*
 * Requests one operation, chosen by operType, on a list of bill mail ids, with sender address,
 * name and phone.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillMailOperBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> mailIds;

    private Integer operType;

    private String sendAddr;

    private String sendName;

    private String sendPhone;
}
