/*
 * Response holding only tenant id and name on top of FscRspBaseBO; equals and hashCode compare
 * just these two fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 服务费订单发送响应
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscSendFeeServiceOrderAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;


    private Long sysTenantId;

    private String sysTenantName;

}
