/*
 * Electronic invoice application output; adds no fields to its base response type.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 描述： 申请电子发票原子服务出参实体
 */
public class BusiApplyElectronicInvoiceExtRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 3481375244355307308L;
}
