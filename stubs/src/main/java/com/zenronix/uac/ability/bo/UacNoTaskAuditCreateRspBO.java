/*
 * Stand-in for UacNoTaskAuditCreateRspBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uoc.common.ability.bo.OrdPayConfRspBO;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UacNoTaskAuditCreateRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Boolean notFindFlag;

    private Boolean finish;

    private List<Object> approvalInNotice;
}
