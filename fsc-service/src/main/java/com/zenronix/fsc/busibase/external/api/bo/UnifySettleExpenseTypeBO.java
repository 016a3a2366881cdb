/*
 * One expense type row: an org id and name, a column code and name, two parallel groups of code,
 * description and id (crCc and drCc), an isEnable flag held as a String, an orgId, and a pz type
 * code and name.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnifySettleExpenseTypeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long omOrgId;

    private String omOrgName;

    private String colmunCode;

    private String colmunName;

    private String crCcCode;

    private String crCcDesc;

    private Long crCcid;

    private String drCcCode;

    private String drCcDesc;

    private Long drCcid;

    private String isEnable;

    private Long orgId;

    private String pzTypeCode;

    private String pzTypeName;
}
