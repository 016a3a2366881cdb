package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 退款推送请求bo
 *
 */
@Data
public class FscLianDongDealReceivableRefundBo implements Serializable {

}
