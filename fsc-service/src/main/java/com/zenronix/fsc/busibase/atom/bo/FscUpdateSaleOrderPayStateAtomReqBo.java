/*
 * Request holding only a list of order ids; Lombok generates its accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * description: 更新订单已支付 <br>
 */
@Data
public class FscUpdateSaleOrderPayStateAtomReqBo implements Serializable {

    private static final long serialVersionUID = -7418450015850284902L;
    private List<Long> fscOrderIds;
}
