/*
 * Stand-in for UocOrderPayConfQueryRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.Map;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderPayConfQueryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private Map<Long,OrdPayConfRspBO> ordPayConfMap;

    private List<Object> phasePayList;

    private Integer payType;

    private String payTypeStr;

    private String expectSettleDay;
}
