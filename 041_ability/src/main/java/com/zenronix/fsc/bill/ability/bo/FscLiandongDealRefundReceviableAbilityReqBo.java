package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 联动处理退款应收单请求
 **/
@Data
public class FscLiandongDealRefundReceviableAbilityReqBo implements Serializable {

}
