/*
 * Holds one record of three string fields whose JSON keys are pinned by fastjson annotations to
 * the upper-case field names.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscNewYcUpdateCashAbilityBO implements Serializable {

    @JSONField(name = "HEADER_ID")
    private String HEADER_ID;

    @JSONField(name = "CLAIM_STATUS")
    private String CLAIM_STATUS;

    @JSONField(name = "LAST_UPDATE_DATE")
    private String LAST_UPDATE_DATE;
}
