/*
 * Generic paged response that adds no fields; toString puts the class name in front of the
 * superclass text.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryOutstockInfoRspBO<T> extends FscPageRspBo<T> {


    private static final long serialVersionUID = -6442892726804895766L;


    @Override
    public String toString() {
        return "BusiQueryOutstockInfoRspBO{} " + super.toString();
    }
}
