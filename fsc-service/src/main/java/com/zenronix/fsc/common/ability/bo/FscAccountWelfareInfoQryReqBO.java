/*
 * Request inputs for an account welfare lookup: welfare type, payable business number, purchase
 * order id and payment type, added to the inherited base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 功能描述:
 * 〈账户福利信息查询能力BO>
 */
@Data
public class FscAccountWelfareInfoQryReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5421553538416774396L;
    //福利类型
    private Integer welfareType;
    //应付业务单号
    private String payBusiness;
    //采购单id
    private Long purId;
    //付款类型
    private Integer payType;
}
