package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 结算更新pdf地址响应
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscUpdateFscOrderRspBO extends FscRspBaseBO {

}
