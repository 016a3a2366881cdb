/*
 * Holds one item of an interface platform request: a center code, a business code and its
 * parameters.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscJkptBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dycCenterCode;

    private String dycBusiCode;

    private BkFscJkptBusiParamBO data;
}
