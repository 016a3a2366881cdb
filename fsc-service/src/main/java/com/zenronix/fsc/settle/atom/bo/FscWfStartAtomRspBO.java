/*
 * Output of the workflow-start atomic service; no own fields, and toString tags the base text with
 * the class name.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * @Description: 启动工作流原子服务返回参数
 */
public class FscWfStartAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 6096298497410302817L;

    @Override
    public String toString() {
        return super.toString() + "FscWfStartAtomRspBO{} ";
    }
}
