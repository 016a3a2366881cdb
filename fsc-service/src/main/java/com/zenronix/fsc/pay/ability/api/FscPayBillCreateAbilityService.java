package com.zenronix.fsc.pay.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayRegisterCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayRegisterCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscUnifySettlePayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUnifySettlePayBillCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 付款单-生成
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService")
public interface FscPayBillCreateAbilityService {

/************************************* 集团付款申请单生成处理 begin  ******************************************/
    /**
     * 付款单-集团生成
     */
    @PostMapping("dealPayBillCreate")
    public FscPayBillCreateAbilityRspBO dealPayBillCreate(@RequestBody FscPayBillCreateAbilityReqBO reqBO);
/************************************* 集团付款申请单生成处理 end  *****************************************/

/************************************* 集团费用结算付款申请单生成处理 begin  *****************************************/
    /**
     * 付款单-集团费用结算付款生成
     */
    @PostMapping("dealUnifySettlePayBillCreate")
    public FscUnifySettlePayBillCreateAbilityRspBO dealUnifySettlePayBillCreate(@RequestBody FscUnifySettlePayBillCreateAbilityReqBO reqBO);

    /**
     * 在途付款单-统付
     */
    @PostMapping("dealPayRegisterCreate")
    public FscPayRegisterCreateAbilityRspBO dealPayRegisterCreate(@RequestBody FscPayRegisterCreateAbilityReqBO reqBO);

/************************************* 集团费用结算付款申请单生成处理 end  ******************************************/

    /**
     * 付款单生成-待办处理
     */
    @PostMapping("dealPayBillCreateToDo")
    JSONObject dealPayBillCreateToDo(@RequestBody JSONObject reqBO);
}
