/*
 * Request to confirm payment for several fsc orders at once, with operator names, a remark and a
 * flag.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDealDownPayConfirmBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private String userName;

    private String name;

    /**
     * Boxed Boolean, so the flag can be null as well as true or false.
     */
    private Boolean payFlag;

    private String remark;
}
