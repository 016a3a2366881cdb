/*
 * Response for submitting an e-commerce check for review; it adds no fields to the shared response
 * base.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 电商验收单提交审核服务出参
 */
@Data
public class BkFscBillEcomCheckApplyAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4010540334287120214L;
}
