/*
 * Bundles a list of cancellation entries with one operator userName; Lombok includes both in
 * equals and hashCode, comparing the list by content.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscClaimSendYcCancelBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 取消认领明细（认领明细ID、取消认领日期） */
    private List<FscClaimSendYcCancelBO> cancelList;

    /** 操作人工号，作为业财接口的userId */
    private String userName;
}
