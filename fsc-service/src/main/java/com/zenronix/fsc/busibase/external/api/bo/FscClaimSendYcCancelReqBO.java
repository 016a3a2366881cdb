/*
 * Request for cancelling a claim. It sends the claim id and the cancel date, both as strings,
 * under fixed JSON keys, alongside whatever FscReqBaseBO contributes.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description 删除同步纳税易创调用一体化接口入参
 */
@Data
public class FscClaimSendYcCancelReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416775391L;


    /**
     * 发票申请单号
     */
    @JSONField(name = "CLAIM_TESCO_ID")
    private String CLAIM_TESCO_ID;

    /**
     * 取消日期
     */
    @JSONField(name = "CANCEL_CLAIM_DATE")
    private String CANCEL_CLAIM_DATE;

}
