/*
 * Stand-in for CfcUniteParamQryListDetailAbilityRspBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.unite.bo;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcUniteParamQryListDetailAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private JSONObject jsonObject;
}
