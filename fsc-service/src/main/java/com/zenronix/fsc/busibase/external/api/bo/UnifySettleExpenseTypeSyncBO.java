/*
 * Holds the same values as UnifySettleExpenseTypeBO under upper-case underscore names. Lombok
 * builds each accessor name by capitalizing only the first letter, so the accessors come out as
 * getOM_ORG_ID and setCR_CCID.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnifySettleExpenseTypeSyncBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long oM_ORG_ID;

    private String oM_ORG_NAME;

    private String cOLMUN_CODE;

    private String cOLMUN_NAME;

    private String cR_CC_CODE;

    private String cR_CC_DESC;

    private Long cR_CCID;

    private String dR_CC_CODE;

    private String dR_CC_DESC;

    private Long dR_CCID;

    private String iS_ENABLE;

    private Long oRG_ID;

    private String pZ_TYPE_CODE;

    private String pZ_TYPE_NAME;
}
