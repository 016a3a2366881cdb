/*
 * Request holding only a list of FscShouldPayBO rows; a null list carries no rows.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayShouldPayUpdateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscShouldPayBO> fscShouldPayBOS;
}
