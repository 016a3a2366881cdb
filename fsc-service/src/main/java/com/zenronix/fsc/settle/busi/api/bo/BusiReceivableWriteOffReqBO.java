/*
 * Write-off request that shares one purchase number and one project id across an ordered list of
 * entries.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.LinkedList;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiReceivableWriteOffReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private Long purchaseNo;

    private Long purchaseProjectId;

    /**
     * Declared as a LinkedList, so the generated setter accepts only a LinkedList, not any List.
     */
    private LinkedList<BusiReceivableWriteOffDetailReqBO> writeOffDatas;
}
