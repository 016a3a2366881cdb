/*
 * Response for the pre-rollback step, adding no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 业务--单据（退回单据）业务:回退前处理
 */
@Data
public class FscBussiBackStepAtomRspBO  extends FscRspBaseBO {


    private static final long serialVersionUID = 2940525620182644026L;
}
