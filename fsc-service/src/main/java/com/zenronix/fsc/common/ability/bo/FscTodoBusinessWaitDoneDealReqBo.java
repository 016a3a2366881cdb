/*
 * Serializable Lombok request holder with business code and name, deal and handle users, and
 * object ids.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscTodoBusinessWaitDoneDealReqBo implements Serializable {

    private static final long serialVersionUID = -3150850499691804989L;

    private String busiCode;

    private String dealUserNo;

    private String dealUserName;

    private String handleUserNo;

    private String objId;

    private String busiName;
    /**
     * ids
     */
    private List<Long> objIds;


}
