/*
 * An empty serializable class with no superclass; its generated equals treats every instance as
 * equal.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcCommonUniteParamBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
