/*
 * Response listing result fsc order ids as an ArrayList; equals and hashCode include the fields
 * inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.ArrayList;


import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentFinishSyncBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private ArrayList<Long> resultFscOrderIds;
}
