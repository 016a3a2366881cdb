/*
 * Request with the same shape as ProcessCancelHangReqBO: one list of Long inspection IDs plus the
 * FscBaseReqBo fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProcessHangReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /** 要挂起的采购订单验收单号 */
    private List<Long> inspectionIds;
}
