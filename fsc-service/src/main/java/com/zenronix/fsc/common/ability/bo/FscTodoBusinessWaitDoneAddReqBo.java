/*
 * Serializable Lombok request holder with business code and name, handle and submit user and
 * organization fields, a userId, and object ids.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscTodoBusinessWaitDoneAddReqBo implements Serializable {

    private static final long serialVersionUID = -5360203894065660296L;

    private String objId;

    private String busiCode;

    private String handleUserNo;

    private String handleUserName;

    private String handleOrgNo;

    private String handleOrgName;

    private String submitUserNo;

    private String submitUserName;

    private Long userId;

    private String busiName;

    /**
     * Object ids come either as this Long list or as the single String objId.
     */
    private List<Long> objIds;

}
