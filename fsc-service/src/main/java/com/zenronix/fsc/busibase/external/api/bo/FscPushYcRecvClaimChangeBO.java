/*
 * A serializable Lombok data holder whose fastjson @JSONField names set the JSON keys, so several
 * fields are read and written under keys different from their Java names.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushYcRecvClaimChangeBO implements Serializable {

    private static final long serialVersionUID = -5613757654655369142L;
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * Read and written as PERSON_ID in JSON. Renaming this Java field does not change the key.
     */
    @JSONField(name = "PERSON_ID")
    private String CHARGEMAN_ID;

    @JSONField(name = "PERSON_NAME")
    private String CHARGEMAN_NAME;

    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    @JSONField(name = "EG_REC_BILL_NUM")
    private String RECEIVABLE_CLAIM_NUMBER;

    @JSONField(name = "EG_BILL_NUM")
    private String RECEIVABLE_CHG_NUMBER;

    @JSONField(name = "EG_REC_ID")
    private String RECEIVABLE_CLAIM_ID;

    /**
     * Amounts and dates are kept as strings, so no parsing or rounding happens in this class.
     */
    @JSONField(name = "CHANGE_AMOUNT")
    private String CHG_AMT;

    @JSONField(name = "BILL_DATE")
    private String CHG_DATE;

    @JSONField(name = "DESCRIPTIONS")
    private String COMMENTS;

    /**
     * The only Long field, so it expects a numeric JSON value.
     */
    @JSONField(name = "EG_TESCO_ID")
    private Long TESCO_ID;

    @JSONField(name = "EG_CHG_AMT_OLD")
    private String CHG_AMT_OLD;

    @JSONField(name = "EG_APP_STATUS")
    private String APP_STATUS;

    @JSONField(name = "STATUS")
    private String STATUS;

    @JSONField(name = "INIT_FLAG")
    private String INIT_FLAG;
}
