/*
 * Batch of extended write-off entries. Each entry carries its own purchase and project ids rather
 * than sharing one pair.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiReceivableWriteOffExtReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas;
}
