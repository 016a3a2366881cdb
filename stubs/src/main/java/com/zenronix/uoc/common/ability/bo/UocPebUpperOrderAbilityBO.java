/*
 * Stand-in for UocPebUpperOrderAbilityBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import com.alibaba.fastjson.JSONArray;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPebUpperOrderAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocPebChildOrderAbilityBO> childOrderList;

    private String saleVoucherId;

    private String saleVoucherNo;

    private String upperOrderId;

    private String upperOrderNO;

    private String orderId;

    private String outOrderId;

    private String supName;

    private String supNo;

    private String proName;

    private String proNo;

    private String purchaseVoucherNo;

    private String orderType;

    private String orderSource;

    private String createTime;

    private String createOperId;

    private String funcAccountName;

    private Long unifyDeptId;
}
