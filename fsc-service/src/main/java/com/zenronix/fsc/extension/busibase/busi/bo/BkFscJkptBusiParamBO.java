/*
 * Carries the parameters of one platform business item, here only a Long fscOrderId.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscJkptBusiParamBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;
}
