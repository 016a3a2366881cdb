/*
 * Request carrying processIdOld and processIdNew side by side with taskIdNew, the fscOrderId and
 * the user's id, userName and name; all are nullable.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtUtdPushProcessCompleteWithTaskBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long processIdOld;

    private Long fscOrderId;

    private String userName;

    private Long userId;

    private String name;

    private Long processIdNew;

    private Long taskIdNew;
}
