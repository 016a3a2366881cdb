/*
 * Stand-in for UmcEnterpriseOrgQryDetailAbilityReqBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import com.zenronix.uoc.common.ability.bo.PebExtChildOrderAbilityBO;

import com.zenronix.uoc.common.ability.bo.OrdPayConfRspBO;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseOrgQryDetailAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgCode;

    private Long orgIdWeb;

    private String erpOrgCode;
}
