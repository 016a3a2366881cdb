/*
 * Callback response built by two factories that set the base response code and description.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 费用中心订单回调响应bo
 */
@Data
public class FscBillOrderCallBackBO extends FscRspBaseBO {
    /**
     * Success always uses the fixed code 0000 and a fixed description.
     */
    public static FscBillOrderCallBackBO success() {
        FscBillOrderCallBackBO result = new FscBillOrderCallBackBO();
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Failure copies the caller's code and message as given, without checking them.
     */
    public static FscBillOrderCallBackBO failure(String code, String message) {
        FscBillOrderCallBackBO result = new FscBillOrderCallBackBO();
        result.setRespCode(code);
        result.setRespDesc(message);
        return result;
    }
}
