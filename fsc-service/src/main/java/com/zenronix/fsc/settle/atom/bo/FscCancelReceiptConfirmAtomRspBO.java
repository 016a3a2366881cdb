/*
 * Output of cancelling a receipt confirmation letter; no own fields, and toString tags the base
 * text with the class name.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * @Description: 撤销收货确认函原子服务出参
 */
public class FscCancelReceiptConfirmAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = -7155015108513595811L;

    @Override
    public String toString() {
        return super.toString() + "FscCancelReceiptConfirmAtomRspBO{} ";
    }
}
